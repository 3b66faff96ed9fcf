/*
 * Maps insight state strings to a sealed type: fromValue matches ACTIVE and CLOSED exactly and
 * case-sensitively, and wraps any other string in SdkUnknown, whose value keeps the raw text so it
 * can be read back.
 */
package aws.sdk.kotlin.services.xray.model

/**
 * Whether an insight is still active.
 */
public sealed class InsightState {
    public abstract val value: kotlin.String

    public data object Active : InsightState() {
        override val value: kotlin.String = "ACTIVE"
    }

    public data object Closed : InsightState() {
        override val value: kotlin.String = "CLOSED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : InsightState()

    public companion object {
        public fun fromValue(value: kotlin.String): InsightState = when (value) {
            "ACTIVE" -> Active
            "CLOSED" -> Closed
            else -> SdkUnknown(value)
        }
    }
}
