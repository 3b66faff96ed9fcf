/*
 * Maps the status strings of a destination change to typed values, with SdkUnknown holding any
 * status string that fromValue does not recognise.
 */
package aws.sdk.kotlin.services.xray.model

/**
 * The status of a change of the trace segment destination.
 */
public sealed class TraceSegmentDestinationStatus {
    public abstract val value: kotlin.String

    public data object Pending : TraceSegmentDestinationStatus() {
        override val value: kotlin.String = "PENDING"
    }

    public data object Active : TraceSegmentDestinationStatus() {
        override val value: kotlin.String = "ACTIVE"
    }

    public data class SdkUnknown(override val value: kotlin.String) : TraceSegmentDestinationStatus()

    public companion object {
        /**
         * Matches the upper-case strings exactly, so "Pending" falls through to
         * SdkUnknown("Pending").
         */
        public fun fromValue(value: kotlin.String): TraceSegmentDestinationStatus = when (value) {
            "PENDING" -> Pending
            "ACTIVE" -> Active
            else -> SdkUnknown(value)
        }
    }
}
