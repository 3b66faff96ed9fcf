package aws.sdk.kotlin.services.xray.model

/**
 * The value of an annotation: one of a boolean, a number or a string.
 */
public sealed class AnnotationValue {
    public data class BooleanValue(val value: kotlin.Boolean) : AnnotationValue()

    public data class NumberValue(val value: kotlin.Double) : AnnotationValue()

    public data class StringValue(val value: kotlin.String) : AnnotationValue()
}
