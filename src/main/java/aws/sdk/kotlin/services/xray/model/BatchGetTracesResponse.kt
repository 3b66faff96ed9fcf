/*
 * Holds three optional read-only fields: a nextToken, a list of Trace objects and a list of
 * unprocessed trace ID strings, each set once from a Builder by the private constructor. Instances
 * come from the companion invoke or from copy, which seeds a fresh Builder with the current
 * values. toString lists every field and shows nested traces through their own toString.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of BatchGetTraces: the full traces found and the IDs left unprocessed.
 */
public class BatchGetTracesResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val traces: List<Trace>? = builder.traces
    public val unprocessedTraceIds: List<kotlin.String>? = builder.unprocessedTraceIds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetTracesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "BatchGetTracesResponse(" +
        "nextToken=$nextToken," +
        "traces=$traces," +
        "unprocessedTraceIds=$unprocessedTraceIds)"

    /**
     * Combines nextToken, traces and unprocessedTraceIds in that order, multiplying by 31 at each
     * step and counting null as 0. List hashes depend on element order, so the same traces in
     * another order hash differently, and equals reports false for them.
     */
    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (traces?.hashCode() ?: 0)
        result = 31 * result + (unprocessedTraceIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BatchGetTracesResponse

        if (nextToken != other.nextToken) return false
        if (traces != other.traces) return false
        if (unprocessedTraceIds != other.unprocessedTraceIds) return false

        return true
    }

    /**
     * The new instance shares the same list objects as this one unless the block assigns new
     * lists, because both the copying Builder constructor and build pass references along.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetTracesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var traces: List<Trace>? = null
        public var unprocessedTraceIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetTracesResponse) : this() {
            this.nextToken = x.nextToken
            this.traces = x.traces
            this.unprocessedTraceIds = x.unprocessedTraceIds
        }

        @PublishedApi
        internal fun build(): BatchGetTracesResponse = BatchGetTracesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
