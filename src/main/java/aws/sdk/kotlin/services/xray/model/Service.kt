/*
 * Holds a service-graph node's identity, timing window, histograms, state and summary statistics
 * as one immutable value of twelve optional fields. Instances come from the companion invoke,
 * which runs a block on a new Builder and calls build, or from copy, which first loads all twelve
 * fields from an existing node. Equality, hashing and toString each walk all twelve fields in
 * declaration order. A field added to the class must therefore be added to the Builder, the
 * Builder copy constructor, the property initializers and all three methods, or it will be lost on
 * copy or ignored in comparisons.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A node of a service graph: an application, a database or another service.
 */
public class Service private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    public val durationHistogram: List<HistogramEntry>? = builder.durationHistogram
    public val endTime: Instant? = builder.endTime
    public val name: kotlin.String? = builder.name
    public val names: List<kotlin.String>? = builder.names
    /**
     * An optional Int with no range check. Null and 0 are distinct values, though both add 0 to
     * the hash.
     */
    public val referenceId: kotlin.Int? = builder.referenceId
    public val responseTimeHistogram: List<HistogramEntry>? = builder.responseTimeHistogram
    public val root: kotlin.Boolean? = builder.root
    /**
     * Nothing checks that startTime comes before endTime; both are stored as given.
     */
    public val startTime: Instant? = builder.startTime
    public val state: kotlin.String? = builder.state
    public val summaryStatistics: ServiceStatistics? = builder.summaryStatistics
    public val type: kotlin.String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Service = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "Service(" +
        "accountId=$accountId," +
        "durationHistogram=$durationHistogram," +
        "endTime=$endTime," +
        "name=$name," +
        "names=$names," +
        "referenceId=$referenceId," +
        "responseTimeHistogram=$responseTimeHistogram," +
        "root=$root," +
        "startTime=$startTime," +
        "state=$state," +
        "summaryStatistics=$summaryStatistics," +
        "type=$type)"

    /**
     * Folds the twelve field hashes in declaration order, each step computing 31 * result plus the
     * next hash, with null counting as 0. For example, with only root = false set, the steps
     * before root stay 0, root adds 1237, and the four later fields multiply it by 31^4 to give
     * 1,142,395,477. Larger sums wrap around in Int arithmetic.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (durationHistogram?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (names?.hashCode() ?: 0)
        result = 31 * result + (referenceId?.hashCode() ?: 0)
        result = 31 * result + (responseTimeHistogram?.hashCode() ?: 0)
        result = 31 * result + (root?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (summaryStatistics?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first field that differs. The histogram and names lists compare element
     * by element in order, and summaryStatistics uses its own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Service

        if (accountId != other.accountId) return false
        if (durationHistogram != other.durationHistogram) return false
        if (endTime != other.endTime) return false
        if (name != other.name) return false
        if (names != other.names) return false
        if (referenceId != other.referenceId) return false
        if (responseTimeHistogram != other.responseTimeHistogram) return false
        if (root != other.root) return false
        if (startTime != other.startTime) return false
        if (state != other.state) return false
        if (summaryStatistics != other.summaryStatistics) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): Service = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var durationHistogram: List<HistogramEntry>? = null
        public var endTime: Instant? = null
        public var name: kotlin.String? = null
        public var names: List<kotlin.String>? = null
        public var referenceId: kotlin.Int? = null
        public var responseTimeHistogram: List<HistogramEntry>? = null
        public var root: kotlin.Boolean? = null
        public var startTime: Instant? = null
        public var state: kotlin.String? = null
        public var summaryStatistics: ServiceStatistics? = null
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies references, not contents, so the lists and the summaryStatistics object are
        // shared between a Service and its copy unless the block replaces them.
        @PublishedApi
        internal constructor(x: Service) : this() {
            this.accountId = x.accountId
            this.durationHistogram = x.durationHistogram
            this.endTime = x.endTime
            this.name = x.name
            this.names = x.names
            this.referenceId = x.referenceId
            this.responseTimeHistogram = x.responseTimeHistogram
            this.root = x.root
            this.startTime = x.startTime
            this.state = x.state
            this.summaryStatistics = x.summaryStatistics
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Service = Service(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
