/*
 * Pairs a Service node with the GraphLink list connecting it to other traces, as an immutable
 * value built through a DSL builder. The companion invoke applies a block to a new Builder and
 * builds. copy loads both fields from this instance first, so the block replaces only what it
 * sets.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A service of a retrieved trace graph, with its links to other traces.
 */
public class RetrievedService private constructor(builder: Builder) {
    public val links: List<GraphLink>? = builder.links
    public val service: Service? = builder.service

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RetrievedService = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "RetrievedService(" +
        "links=$links," +
        "service=$service)"

    /**
     * Mixes the hash of the links list, which depends on each link's hash in order, with the
     * service's own hash; a null field adds 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = links?.hashCode() ?: 0
        result = 31 * result + (service?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RetrievedService

        if (links != other.links) return false
        if (service != other.service) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): RetrievedService = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var links: List<GraphLink>? = null
        public var service: Service? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RetrievedService) : this() {
            this.links = x.links
            this.service = x.service
        }

        @PublishedApi
        internal fun build(): RetrievedService = RetrievedService(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
