/*
 * Models a trace retrieval status as a closed set of singletons, each carrying its wire string,
 * plus SdkUnknown for any other string. fromValue maps a string to its case by exact match.
 */
package aws.sdk.kotlin.services.xray.model

/**
 * The status of a trace retrieval.
 */
public sealed class RetrievalStatus {
    public abstract val value: kotlin.String

    public data object Scheduled : RetrievalStatus() {
        override val value: kotlin.String = "SCHEDULED"
    }

    public data object Running : RetrievalStatus() {
        override val value: kotlin.String = "RUNNING"
    }

    public data object Complete : RetrievalStatus() {
        override val value: kotlin.String = "COMPLETE"
    }

    public data object Failed : RetrievalStatus() {
        override val value: kotlin.String = "FAILED"
    }

    public data object Cancelled : RetrievalStatus() {
        override val value: kotlin.String = "CANCELLED"
    }

    public data object Timeout : RetrievalStatus() {
        override val value: kotlin.String = "TIMEOUT"
    }

    /**
     * Keeps the raw string so it can be sent back unchanged. As a data class, two SdkUnknown
     * values with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RetrievalStatus()

    public companion object {
        /**
         * Matching is case-sensitive: fromValue("RUNNING") returns Running, while
         * fromValue("running") returns SdkUnknown("running").
         */
        public fun fromValue(value: kotlin.String): RetrievalStatus = when (value) {
            "SCHEDULED" -> Scheduled
            "RUNNING" -> Running
            "COMPLETE" -> Complete
            "FAILED" -> Failed
            "CANCELLED" -> Cancelled
            "TIMEOUT" -> Timeout
            else -> SdkUnknown(value)
        }
    }
}
