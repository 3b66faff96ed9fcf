/*
 * Maps the segment destination strings to typed values. fromValue matches the known strings and
 * wraps any other in SdkUnknown, whose value returns the string unchanged.
 */
package aws.sdk.kotlin.services.xray.model

/**
 * Where trace segments are sent.
 */
public sealed class TraceSegmentDestination {
    public abstract val value: kotlin.String

    public data object XRay : TraceSegmentDestination() {
        override val value: kotlin.String = "XRay"
    }

    public data object CloudWatchLogs : TraceSegmentDestination() {
        override val value: kotlin.String = "CloudWatchLogs"
    }

    /**
     * SdkUnknown is a data class, so SdkUnknown("XRay") built directly is not equal to the XRay
     * object even though the value is the same.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TraceSegmentDestination()

    public companion object {
        public fun fromValue(value: kotlin.String): TraceSegmentDestination = when (value) {
            "XRay" -> XRay
            "CloudWatchLogs" -> CloudWatchLogs
            else -> SdkUnknown(value)
        }
    }
}
