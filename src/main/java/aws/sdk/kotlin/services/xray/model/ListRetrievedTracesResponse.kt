package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All four fields are nullable. A response built with no fields set still builds, and every field
 * reads as null.
 */
public class ListRetrievedTracesResponse private constructor(builder: Builder) {
    /**
     * A pagination token. If `nextToken` is present, you can call `ListRetrievedTraces` again with this value to retrieve the next page of traces in the retrieved set.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Details about the retrieval operation for this page of the retrieved set.
     */
    public val retrievalStatus: RetrievalStatus? = builder.retrievalStatus

    /**
     * The format of the traces in the retrieved set.
     */
    public val traceFormat: TraceFormatType? = builder.traceFormat

    /**
     * A page of traces in the retrieved set, in the format given by `traceFormat`.
     */
    public val traces: List<RetrievedTrace>? = builder.traces


    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.xray.model.ListRetrievedTracesResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field, including the whole traces list, and null fields show as "null".
     */
    override fun toString(): kotlin.String = "ListRetrievedTracesResponse(" +
                "nextToken=$nextToken," +
                "retrievalStatus=$retrievalStatus," +
                "traceFormat=$traceFormat," +
                "traces=$traces)"

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (retrievalStatus?.hashCode() ?: 0)
        result = 31 * result + (traceFormat?.hashCode() ?: 0)
        // Each step multiplies the running value by 31 before adding the next hash. For field
        // hashes 1, 0, 0 and 2, the result is 31*31*31*1 + 2 = 29793.
        result = 31 * result + (traces?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListRetrievedTracesResponse

        if (nextToken != other.nextToken) return false
        if (retrievalStatus != other.retrievalStatus) return false
        if (traceFormat != other.traceFormat) return false
        // Lists compare element by element in order, so the same traces in a different order are
        // not equal.
        if (traces != other.traces) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.xray.model.ListRetrievedTracesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A pagination token. If `nextToken` is present, you can call `ListRetrievedTraces` again with this value to retrieve the next page of traces in the retrieved set.
         */
        public var nextToken: kotlin.String? = null

        /**
         * Details about the retrieval operation for this page of the retrieved set.
         */
        public var retrievalStatus: RetrievalStatus? = null

        /**
         * The format of the traces in the retrieved set.
         */
        public var traceFormat: TraceFormatType? = null

        /**
         * A page of traces in the retrieved set, in the format given by `traceFormat`.
         */
        public var traces: List<RetrievedTrace>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.xray.model.ListRetrievedTracesResponse) : this() {
            this.nextToken = x.nextToken
            this.retrievalStatus = x.retrievalStatus
            this.traceFormat = x.traceFormat
            this.traces = x.traces
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.xray.model.ListRetrievedTracesResponse = ListRetrievedTracesResponse(this)

        // Returns this builder unchanged, without checking or filling in any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
