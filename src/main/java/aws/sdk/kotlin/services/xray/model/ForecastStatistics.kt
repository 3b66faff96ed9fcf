/*
 * Holds two nullable Long bounds of a forecast fault count and builds them only through the nested
 * Builder: the companion invoke and copy both run a lambda on a Builder, then build reads its
 * fields once into immutable vals.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The forecast bounds of a service's fault count.
 */
public class ForecastStatistics private constructor(builder: Builder) {
    public val faultCountHigh: kotlin.Long? = builder.faultCountHigh
    public val faultCountLow: kotlin.Long? = builder.faultCountLow

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ForecastStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "ForecastStatistics(" +
        "faultCountHigh=$faultCountHigh," +
        "faultCountLow=$faultCountLow)"

    /**
     * Null counts as 0 and each later field gives 31 * result + its hash; for faultCountHigh = 2
     * and faultCountLow = 5 that is 31 * 2 + 5 = 67.
     */
    override fun hashCode(): kotlin.Int {
        var result = faultCountHigh?.hashCode() ?: 0
        result = 31 * result + (faultCountLow?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other has no javaClass, so it returns false here, and the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as ForecastStatistics

        if (faultCountHigh != other.faultCountHigh) return false
        if (faultCountLow != other.faultCountLow) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ForecastStatistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var faultCountHigh: kotlin.Long? = null
        public var faultCountLow: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ForecastStatistics) : this() {
            this.faultCountHigh = x.faultCountHigh
            this.faultCountLow = x.faultCountLow
        }

        @PublishedApi
        internal fun build(): ForecastStatistics = ForecastStatistics(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
