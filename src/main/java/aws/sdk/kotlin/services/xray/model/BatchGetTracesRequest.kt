/*
 * Holds the input of BatchGetTraces: an optional list of trace ID strings and an optional
 * nextToken, fixed once build passes the Builder to the private constructor. Callers build it
 * through the companion invoke, as the example's main does with traceIds set to the arguments
 * after the first two, or derive a changed one with copy. Both build and copy pass the list object
 * along by reference rather than copying it.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of BatchGetTraces: the trace IDs to fetch.
 */
public class BatchGetTracesRequest private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val traceIds: List<kotlin.String>? = builder.traceIds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetTracesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "BatchGetTracesRequest(" +
        "nextToken=$nextToken," +
        "traceIds=$traceIds)"

    /**
     * Hashes nextToken, then traceIds, with multiplier 31 and null as 0. An empty list hashes to
     * 1, so with no nextToken, traceIds = emptyList() gives 1 and traceIds = null gives 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (traceIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BatchGetTracesRequest

        if (nextToken != other.nextToken) return false
        if (traceIds != other.traceIds) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetTracesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var traceIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetTracesRequest) : this() {
            this.nextToken = x.nextToken
            this.traceIds = x.traceIds
        }

        @PublishedApi
        internal fun build(): BatchGetTracesRequest = BatchGetTracesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
