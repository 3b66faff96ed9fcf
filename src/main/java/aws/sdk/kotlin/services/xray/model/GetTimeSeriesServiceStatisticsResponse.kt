/*
 * Holds one page of time series statistics: a flag for old group versions, a nextToken string and
 * a list of TimeSeriesServiceStatistics. It is made through the Builder via invoke or copy, and
 * equals, hashCode and toString all cover the same three fields.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of GetTimeSeriesServiceStatistics: a page of statistics over time.
 */
public class GetTimeSeriesServiceStatisticsResponse private constructor(builder: Builder) {
    public val containsOldGroupVersions: kotlin.Boolean? = builder.containsOldGroupVersions
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Kept as the same list object the builder held; equality uses List equals, so order counts
     * and a null list differs from an empty one.
     */
    public val timeSeriesServiceStatistics: List<TimeSeriesServiceStatistics>? = builder.timeSeriesServiceStatistics

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetTimeSeriesServiceStatisticsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "GetTimeSeriesServiceStatisticsResponse(" +
        "containsOldGroupVersions=$containsOldGroupVersions," +
        "nextToken=$nextToken," +
        "timeSeriesServiceStatistics=$timeSeriesServiceStatistics)"

    override fun hashCode(): kotlin.Int {
        var result = containsOldGroupVersions?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // Mixes in the list's own hashCode, which depends on every element's hashCode, so a long
        // list costs a pass over it.
        result = 31 * result + (timeSeriesServiceStatistics?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetTimeSeriesServiceStatisticsResponse

        if (containsOldGroupVersions != other.containsOldGroupVersions) return false
        if (nextToken != other.nextToken) return false
        if (timeSeriesServiceStatistics != other.timeSeriesServiceStatistics) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetTimeSeriesServiceStatisticsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var containsOldGroupVersions: kotlin.Boolean? = null
        public var nextToken: kotlin.String? = null
        public var timeSeriesServiceStatistics: List<TimeSeriesServiceStatistics>? = null

        @PublishedApi
        internal constructor()

        // Assigns references, so the copy's list is the one this response holds, not a new list.
        @PublishedApi
        internal constructor(x: GetTimeSeriesServiceStatisticsResponse) : this() {
            this.containsOldGroupVersions = x.containsOldGroupVersions
            this.nextToken = x.nextToken
            this.timeSeriesServiceStatistics = x.timeSeriesServiceStatistics
        }

        @PublishedApi
        internal fun build(): GetTimeSeriesServiceStatisticsResponse = GetTimeSeriesServiceStatisticsResponse(this)

        // Returns this builder unchanged; no field is altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
