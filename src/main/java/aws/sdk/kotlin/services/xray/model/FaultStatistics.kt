/*
 * Holds two optional Long counts, otherCount and totalCount, set once by the private constructor
 * from a Builder and stored without checking one against the other. The companion invoke fills an
 * empty Builder, and copy fills one from an existing instance first. Unlike ErrorStatistics, it
 * has no throttleCount.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Counts of requests that failed with a 5xx server fault.
 */
public class FaultStatistics private constructor(builder: Builder) {
    public val otherCount: kotlin.Long? = builder.otherCount
    public val totalCount: kotlin.Long? = builder.totalCount

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FaultStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "FaultStatistics(" +
        "otherCount=$otherCount," +
        "totalCount=$totalCount)"

    /**
     * Multiplies otherCount's hash by 31 and adds totalCount's, with null as 0. Counts 4 and 7
     * give 4 * 31 + 7 = 131.
     */
    override fun hashCode(): kotlin.Int {
        var result = otherCount?.hashCode() ?: 0
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        return result
    }

    /**
     * Besides the field checks, the javaClass test keeps an ErrorStatistics from ever matching,
     * even one with equal otherCount and totalCount.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FaultStatistics

        if (otherCount != other.otherCount) return false
        if (totalCount != other.totalCount) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): FaultStatistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var otherCount: kotlin.Long? = null
        public var totalCount: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FaultStatistics) : this() {
            this.otherCount = x.otherCount
            this.totalCount = x.totalCount
        }

        @PublishedApi
        internal fun build(): FaultStatistics = FaultStatistics(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
