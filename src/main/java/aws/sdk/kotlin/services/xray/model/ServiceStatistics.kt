/*
 * Carries one service's response counts, total response time and nested error and fault statistics
 * as an immutable value. Values are set on the Builder inside a block, which starts empty through
 * the companion invoke or prefilled from an existing object through copy. build then hands the
 * Builder to the private constructor. Every field is nullable and stays null unless the block sets
 * it. equals and hashCode cover all five fields, and the nested statistics are compared through
 * their own equals.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response statistics for a service.
 */
public class ServiceStatistics private constructor(builder: Builder) {
    public val errorStatistics: ErrorStatistics? = builder.errorStatistics
    public val faultStatistics: FaultStatistics? = builder.faultStatistics
    public val okCount: kotlin.Long? = builder.okCount
    public val totalCount: kotlin.Long? = builder.totalCount
    public val totalResponseTime: kotlin.Double? = builder.totalResponseTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "ServiceStatistics(" +
        "errorStatistics=$errorStatistics," +
        "faultStatistics=$faultStatistics," +
        "okCount=$okCount," +
        "totalCount=$totalCount," +
        "totalResponseTime=$totalResponseTime)"

    /**
     * With only okCount = 5 set, the fold gives 0, 0, 5, 155, 4805. Each later null field still
     * multiplies the running value by 31, and Int overflow simply wraps.
     */
    override fun hashCode(): kotlin.Int {
        var result = errorStatistics?.hashCode() ?: 0
        result = 31 * result + (faultStatistics?.hashCode() ?: 0)
        result = 31 * result + (okCount?.hashCode() ?: 0)
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        result = 31 * result + (totalResponseTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ServiceStatistics

        if (errorStatistics != other.errorStatistics) return false
        if (faultStatistics != other.faultStatistics) return false
        if (okCount != other.okCount) return false
        if (totalCount != other.totalCount) return false
        if (totalResponseTime != other.totalResponseTime) return false

        return true
    }

    /**
     * Leaves this object untouched. The Builder takes the five references, the block overrides
     * only what it sets, and build returns a new instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceStatistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorStatistics: ErrorStatistics? = null
        public var faultStatistics: FaultStatistics? = null
        public var okCount: kotlin.Long? = null
        public var totalCount: kotlin.Long? = null
        public var totalResponseTime: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceStatistics) : this() {
            this.errorStatistics = x.errorStatistics
            this.faultStatistics = x.faultStatistics
            this.okCount = x.okCount
            this.totalCount = x.totalCount
            this.totalResponseTime = x.totalResponseTime
        }

        @PublishedApi
        internal fun build(): ServiceStatistics = ServiceStatistics(this)

        // Returns the same Builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
