/*
 * Carries the result of a destination change: the destination and the status of the change. Each
 * is typed by its sealed class, with an SdkUnknown fallback for strings not among the known
 * values. It is immutable, built through the nested Builder like the other models, and compared on
 * both fields.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of UpdateTraceSegmentDestination: the destination and the status of its change.
 */
public class UpdateTraceSegmentDestinationResponse private constructor(builder: Builder) {
    public val destination: TraceSegmentDestination? = builder.destination
    /**
     * Holds the Pending or Active object or an SdkUnknown, and is null when unset.
     */
    public val status: TraceSegmentDestinationStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateTraceSegmentDestinationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "UpdateTraceSegmentDestinationResponse(" +
        "destination=$destination," +
        "status=$status)"

    /**
     * With destination null and status set, the result is 31 * 0 + the status hash, so only the
     * status counts.
     */
    override fun hashCode(): kotlin.Int {
        var result = destination?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateTraceSegmentDestinationResponse

        if (destination != other.destination) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Starts from this response's two values, so a block that sets only status keeps the current
     * destination.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateTraceSegmentDestinationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destination: TraceSegmentDestination? = null
        public var status: TraceSegmentDestinationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateTraceSegmentDestinationResponse) : this() {
            this.destination = x.destination
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): UpdateTraceSegmentDestinationResponse = UpdateTraceSegmentDestinationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
