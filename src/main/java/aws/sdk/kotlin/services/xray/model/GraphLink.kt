/*
 * Describes one link from a source trace id to a list of destination trace ids, with a reference
 * type string. Instances are built only through the Builder via the companion invoke or copy, and
 * equals, hashCode and toString each use all three fields in declaration order.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A link from one trace to other traces.
 */
public class GraphLink private constructor(builder: Builder) {
    /**
     * The list is held as given; two links are equal only when their lists hold equal ids in the
     * same order, so [a, b] and [b, a] differ.
     */
    public val destinationTraceIds: List<kotlin.String>? = builder.destinationTraceIds
    public val referenceType: kotlin.String? = builder.referenceType
    public val sourceTraceId: kotlin.String? = builder.sourceTraceId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GraphLink = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "GraphLink(" +
        "destinationTraceIds=$destinationTraceIds," +
        "referenceType=$referenceType," +
        "sourceTraceId=$sourceTraceId)"

    override fun hashCode(): kotlin.Int {
        var result = destinationTraceIds?.hashCode() ?: 0
        result = 31 * result + (referenceType?.hashCode() ?: 0)
        // With destinationTraceIds and referenceType null, the result is just sourceTraceId's
        // hash, since 31 * 0 + 0 stays 0 before that step.
        result = 31 * result + (sourceTraceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GraphLink

        if (destinationTraceIds != other.destinationTraceIds) return false
        if (referenceType != other.referenceType) return false
        if (sourceTraceId != other.sourceTraceId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GraphLink = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destinationTraceIds: List<kotlin.String>? = null
        public var referenceType: kotlin.String? = null
        public var sourceTraceId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GraphLink) : this() {
            // Copies references, so copy shares this link's destination list.
            this.destinationTraceIds = x.destinationTraceIds
            this.referenceType = x.referenceType
            this.sourceTraceId = x.sourceTraceId
        }

        @PublishedApi
        internal fun build(): GraphLink = GraphLink(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
