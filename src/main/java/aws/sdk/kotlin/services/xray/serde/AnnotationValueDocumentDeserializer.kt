/*
 * Turns one JSON object into a single AnnotationValue variant. It scans the object's keys and maps
 * BooleanValue, NumberValue or StringValue to the matching subtype, reading the value with the
 * primitive reader for that kind.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.AnnotationValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the one member of the union that is set; null when the object holds none it knows.
 */
internal fun deserializeAnnotationValueDocument(deserializer: Deserializer): AnnotationValue? {
    // Stays null when no known key appears, so an empty object {} yields null.
    var value: AnnotationValue? = null
    val BOOLEANVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("BooleanValue"))
    val NUMBERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("NumberValue"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StringValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOOLEANVALUE_DESCRIPTOR)
        field(NUMBERVALUE_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
    }

    // Keys are matched by the index each descriptor holds within OBJ_DESCRIPTOR, and key order in
    // the input does not matter.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each known key overwrites value, so the last one read wins:
                // {"BooleanValue":true,"NumberValue":2.0} yields NumberValue(2.0).
                BOOLEANVALUE_DESCRIPTOR.index -> value = AnnotationValue.BooleanValue(deserializeBoolean())
                NUMBERVALUE_DESCRIPTOR.index -> value = AnnotationValue.NumberValue(deserializeDouble())
                STRINGVALUE_DESCRIPTOR.index -> value = AnnotationValue.StringValue(deserializeString())
                // A null index marks the end of the object and ends the loop; unmatched keys fall
                // to skipValue so parsing continues past them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return value
}
