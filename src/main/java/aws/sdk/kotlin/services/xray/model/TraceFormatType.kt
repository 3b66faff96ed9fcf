/*
 * Maps the wire strings of the trace format to typed values. fromValue does the lookup, and
 * SdkUnknown keeps any string it does not know.
 */
package aws.sdk.kotlin.services.xray.model

/**
 * The format of retrieved traces.
 */
public sealed class TraceFormatType {
    public abstract val value: kotlin.String

    public data object Xray : TraceFormatType() {
        override val value: kotlin.String = "XRAY"
    }

    public data object Otel : TraceFormatType() {
        override val value: kotlin.String = "OTEL"
    }

    public data class SdkUnknown(override val value: kotlin.String) : TraceFormatType()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "XRAY" gives Xray, while "xray" gives
         * SdkUnknown("xray").
         */
        public fun fromValue(value: kotlin.String): TraceFormatType = when (value) {
            "XRAY" -> Xray
            "OTEL" -> Otel
            else -> SdkUnknown(value)
        }
    }
}
