/*
 * Holds three optional request counts as an immutable value assembled through a DSL builder. The
 * companion invoke applies a block to a new Builder and builds, and copy seeds the Builder with
 * this instance's counts so the block overrides only what it assigns. The counts are stored as
 * given: nothing checks that they are non-negative or that faultCount and okCount fit within
 * totalCount.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request counts that tell how an anomaly affected requests.
 */
public class RequestImpactStatistics private constructor(builder: Builder) {
    public val faultCount: kotlin.Long? = builder.faultCount
    public val okCount: kotlin.Long? = builder.okCount
    public val totalCount: kotlin.Long? = builder.totalCount

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RequestImpactStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "RequestImpactStatistics(" +
        "faultCount=$faultCount," +
        "okCount=$okCount," +
        "totalCount=$totalCount)"

    /**
     * Folds the counts in declaration order with factor 31, treating null as 0. For example,
     * faultCount = 2, okCount = 8 and totalCount = null give (2 * 31 + 8) * 31 + 0 = 2170, since a
     * small Long hashes to its own value.
     */
    override fun hashCode(): kotlin.Int {
        var result = faultCount?.hashCode() ?: 0
        result = 31 * result + (okCount?.hashCode() ?: 0)
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RequestImpactStatistics

        if (faultCount != other.faultCount) return false
        if (okCount != other.okCount) return false
        if (totalCount != other.totalCount) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): RequestImpactStatistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var faultCount: kotlin.Long? = null
        public var okCount: kotlin.Long? = null
        public var totalCount: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RequestImpactStatistics) : this() {
            this.faultCount = x.faultCount
            this.okCount = x.okCount
            this.totalCount = x.totalCount
        }

        @PublishedApi
        internal fun build(): RequestImpactStatistics = RequestImpactStatistics(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
