/*
 * Holds three optional Long counts, otherCount, throttleCount and totalCount, fixed once when
 * build hands the Builder to the private constructor. The counts are stored as given, without
 * relating one to another. The companion invoke and copy are the ways to get an instance, and copy
 * keeps any count its block does not reassign.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Counts of requests that failed with a 4xx client error.
 */
public class ErrorStatistics private constructor(builder: Builder) {
    public val otherCount: kotlin.Long? = builder.otherCount
    public val throttleCount: kotlin.Long? = builder.throttleCount
    public val totalCount: kotlin.Long? = builder.totalCount

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ErrorStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "ErrorStatistics(" +
        "otherCount=$otherCount," +
        "throttleCount=$throttleCount," +
        "totalCount=$totalCount)"

    /**
     * Folds otherCount, throttleCount and totalCount with multiplier 31. Small non-negative Longs
     * hash to themselves, so counts 2, 3 and 5 give 2, then 65, then 2020, while a null count adds
     * 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = otherCount?.hashCode() ?: 0
        result = 31 * result + (throttleCount?.hashCode() ?: 0)
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        return result
    }

    /**
     * An ErrorStatistics and a FaultStatistics are never equal here, because the javaClass check
     * fails before any count is compared.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ErrorStatistics

        if (otherCount != other.otherCount) return false
        if (throttleCount != other.throttleCount) return false
        if (totalCount != other.totalCount) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ErrorStatistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var otherCount: kotlin.Long? = null
        public var throttleCount: kotlin.Long? = null
        public var totalCount: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ErrorStatistics) : this() {
            this.otherCount = x.otherCount
            this.throttleCount = x.throttleCount
            this.totalCount = x.totalCount
        }

        @PublishedApi
        internal fun build(): ErrorStatistics = ErrorStatistics(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
