/*
 * Maps insight category strings to a sealed type: fromValue turns the exact string FAULT into
 * Fault and keeps any other string, such as fault, in SdkUnknown.
 */
package aws.sdk.kotlin.services.xray.model

/**
 * The category of an insight.
 */
public sealed class InsightCategory {
    public abstract val value: kotlin.String

    public data object Fault : InsightCategory() {
        override val value: kotlin.String = "FAULT"
    }

    public data class SdkUnknown(override val value: kotlin.String) : InsightCategory()

    public companion object {
        public fun fromValue(value: kotlin.String): InsightCategory = when (value) {
            "FAULT" -> Fault
            else -> SdkUnknown(value)
        }
    }
}
