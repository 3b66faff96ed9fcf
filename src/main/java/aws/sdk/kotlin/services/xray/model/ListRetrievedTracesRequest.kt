package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All three fields are optional. Equality, hashing and toString each cover every field, so a field
 * added later must be added to all three.
 */
public class ListRetrievedTracesRequest private constructor(builder: Builder) {
    /**
     * Specify the pagination token returned by a previous request to retrieve the next page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * A token identifying the retrieval job whose traces you want to list.
     */
    public val retrievalToken: kotlin.String? = builder.retrievalToken

    /**
     * The format of the traces in the retrieved set.
     */
    public val traceFormat: TraceFormatType? = builder.traceFormat


    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.xray.model.ListRetrievedTracesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "ListRetrievedTracesRequest(" +
                "nextToken=$nextToken," +
                "retrievalToken=$retrievalToken," +
                "traceFormat=$traceFormat)"

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (retrievalToken?.hashCode() ?: 0)
        // Int arithmetic wraps on overflow. With field hashes a, b and c, the result is 31*31*a +
        // 31*b + c, and it is 0 when all three are null.
        result = 31 * result + (traceFormat?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an exact class match can be equal, so null or any other type returns false here.
        if (javaClass != other?.javaClass) return false

        other as ListRetrievedTracesRequest

        // Fields are compared in declaration order, stopping at the first difference.
        if (nextToken != other.nextToken) return false
        if (retrievalToken != other.retrievalToken) return false
        if (traceFormat != other.traceFormat) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.xray.model.ListRetrievedTracesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Specify the pagination token returned by a previous request to retrieve the next page of results.
         */
        public var nextToken: kotlin.String? = null

        /**
         * A token identifying the retrieval job whose traces you want to list.
         */
        public var retrievalToken: kotlin.String? = null

        /**
         * The format of the traces in the retrieved set.
         */
        public var traceFormat: TraceFormatType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.xray.model.ListRetrievedTracesRequest) : this() {
            this.nextToken = x.nextToken
            this.retrievalToken = x.retrievalToken
            this.traceFormat = x.traceFormat
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.xray.model.ListRetrievedTracesRequest = ListRetrievedTracesRequest(this)

        // Makes no change to any field, nulls included, and returns the same builder for chaining.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
