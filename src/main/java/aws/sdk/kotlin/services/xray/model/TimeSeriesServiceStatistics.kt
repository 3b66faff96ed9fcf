/*
 * Groups the statistics of one time bucket, marked by its timestamp: summary statistics for an
 * edge and for a service, a forecast, and a response time histogram. Like the other model classes,
 * it is built from a Builder configured by a block. That Builder starts empty through the
 * companion invoke or is seeded from an existing instance through copy. The nested objects are
 * stored as given, so equality here delegates to their equals, and the histogram list is compared
 * element by element in order.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Statistics of a service or edge over one period of time.
 */
public class TimeSeriesServiceStatistics private constructor(builder: Builder) {
    public val edgeSummaryStatistics: EdgeStatistics? = builder.edgeSummaryStatistics
    /**
     * List equality and hashing depend on order, so the same entries in a different order make a
     * different value.
     */
    public val responseTimeHistogram: List<HistogramEntry>? = builder.responseTimeHistogram
    public val serviceForecastStatistics: ForecastStatistics? = builder.serviceForecastStatistics
    public val serviceSummaryStatistics: ServiceStatistics? = builder.serviceSummaryStatistics
    public val timestamp: Instant? = builder.timestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TimeSeriesServiceStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "TimeSeriesServiceStatistics(" +
        "edgeSummaryStatistics=$edgeSummaryStatistics," +
        "responseTimeHistogram=$responseTimeHistogram," +
        "serviceForecastStatistics=$serviceForecastStatistics," +
        "serviceSummaryStatistics=$serviceSummaryStatistics," +
        "timestamp=$timestamp)"

    /**
     * A null field adds 0. With only timestamp set, the result is just the timestamp's hash,
     * because it is folded last.
     */
    override fun hashCode(): kotlin.Int {
        var result = edgeSummaryStatistics?.hashCode() ?: 0
        result = 31 * result + (responseTimeHistogram?.hashCode() ?: 0)
        result = 31 * result + (serviceForecastStatistics?.hashCode() ?: 0)
        result = 31 * result + (serviceSummaryStatistics?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TimeSeriesServiceStatistics

        if (edgeSummaryStatistics != other.edgeSummaryStatistics) return false
        if (responseTimeHistogram != other.responseTimeHistogram) return false
        if (serviceForecastStatistics != other.serviceForecastStatistics) return false
        if (serviceSummaryStatistics != other.serviceSummaryStatistics) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * The copy shares the nested objects and the histogram list with this instance, because the
     * Builder constructor assigns the references directly.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): TimeSeriesServiceStatistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var edgeSummaryStatistics: EdgeStatistics? = null
        public var responseTimeHistogram: List<HistogramEntry>? = null
        public var serviceForecastStatistics: ForecastStatistics? = null
        public var serviceSummaryStatistics: ServiceStatistics? = null
        public var timestamp: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TimeSeriesServiceStatistics) : this() {
            this.edgeSummaryStatistics = x.edgeSummaryStatistics
            this.responseTimeHistogram = x.responseTimeHistogram
            this.serviceForecastStatistics = x.serviceForecastStatistics
            this.serviceSummaryStatistics = x.serviceSummaryStatistics
            this.timestamp = x.timestamp
        }

        @PublishedApi
        internal fun build(): TimeSeriesServiceStatistics = TimeSeriesServiceStatistics(this)

        // Returns this Builder as is, with no field set or checked.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
