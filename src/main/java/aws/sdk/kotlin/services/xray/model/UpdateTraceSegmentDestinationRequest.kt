/*
 * Wraps the single destination value sent to change where trace segments go, built through the
 * same Builder-and-block pattern as the other models.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of UpdateTraceSegmentDestination: where trace segments are to be sent.
 */
public class UpdateTraceSegmentDestinationRequest private constructor(builder: Builder) {
    /**
     * Holds XRay, CloudWatchLogs or an SdkUnknown with a raw string, and is null when the block
     * never sets it.
     */
    public val destination: TraceSegmentDestination? = builder.destination

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateTraceSegmentDestinationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "UpdateTraceSegmentDestinationRequest(" +
        "destination=$destination)"

    /**
     * The hash is just the destination's hash, or 0 when it is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = destination?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateTraceSegmentDestinationRequest

        // Two requests are equal only when their destinations are equal, so SdkUnknown values
        // compare by their strings.
        if (destination != other.destination) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateTraceSegmentDestinationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destination: TraceSegmentDestination? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateTraceSegmentDestinationRequest) : this() {
            this.destination = x.destination
        }

        @PublishedApi
        internal fun build(): UpdateTraceSegmentDestinationRequest = UpdateTraceSegmentDestinationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
