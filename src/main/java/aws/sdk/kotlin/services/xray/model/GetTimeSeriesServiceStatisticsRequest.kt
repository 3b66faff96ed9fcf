/*
 * Carries the inputs of a time series statistics call: a start and end Instant, a group by ARN or
 * name, an entity selector string, an Int period, a forecast flag and a nextToken. It is filled
 * only through its Builder, via the companion invoke or copy, and build reads the eight builder
 * fields into vals once. equals and hashCode go field by field in declaration order, so both must
 * change together when a field is added.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The request of GetTimeSeriesServiceStatistics: the time frame, group and entity selector of the statistics.
 */
public class GetTimeSeriesServiceStatisticsRequest private constructor(builder: Builder) {
    public val endTime: Instant? = builder.endTime
    public val entitySelectorExpression: kotlin.String? = builder.entitySelectorExpression
    /**
     * A Boolean? with three states: null, false and true are kept apart, so equals treats an unset
     * flag as different from false.
     */
    public val forecastStatistics: kotlin.Boolean? = builder.forecastStatistics
    public val groupArn: kotlin.String? = builder.groupArn
    public val groupName: kotlin.String? = builder.groupName
    public val nextToken: kotlin.String? = builder.nextToken
    public val period: kotlin.Int? = builder.period
    public val startTime: Instant? = builder.startTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetTimeSeriesServiceStatisticsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "GetTimeSeriesServiceStatisticsRequest(" +
        "endTime=$endTime," +
        "entitySelectorExpression=$entitySelectorExpression," +
        "forecastStatistics=$forecastStatistics," +
        "groupArn=$groupArn," +
        "groupName=$groupName," +
        "nextToken=$nextToken," +
        "period=$period," +
        "startTime=$startTime)"

    /**
     * Null fields add 0 and each step is 31 * result + hash; with only period = 60 set, the six
     * fields before it leave 0, period gives 60, and startTime after it gives 31 * 60 = 1860.
     */
    override fun hashCode(): kotlin.Int {
        var result = endTime?.hashCode() ?: 0
        result = 31 * result + (entitySelectorExpression?.hashCode() ?: 0)
        result = 31 * result + (forecastStatistics?.hashCode() ?: 0)
        result = 31 * result + (groupArn?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (period?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetTimeSeriesServiceStatisticsRequest

        if (endTime != other.endTime) return false
        if (entitySelectorExpression != other.entitySelectorExpression) return false
        if (forecastStatistics != other.forecastStatistics) return false
        if (groupArn != other.groupArn) return false
        if (groupName != other.groupName) return false
        if (nextToken != other.nextToken) return false
        if (period != other.period) return false
        if (startTime != other.startTime) return false

        return true
    }

    /**
     * Builds a fresh request from this one, so copy { nextToken = t } changes only the token and
     * keeps the other seven fields.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetTimeSeriesServiceStatisticsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null
        public var entitySelectorExpression: kotlin.String? = null
        public var forecastStatistics: kotlin.Boolean? = null
        public var groupArn: kotlin.String? = null
        public var groupName: kotlin.String? = null
        public var nextToken: kotlin.String? = null
        public var period: kotlin.Int? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTimeSeriesServiceStatisticsRequest) : this() {
            this.endTime = x.endTime
            this.entitySelectorExpression = x.entitySelectorExpression
            this.forecastStatistics = x.forecastStatistics
            this.groupArn = x.groupArn
            this.groupName = x.groupName
            this.nextToken = x.nextToken
            this.period = x.period
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): GetTimeSeriesServiceStatisticsRequest = GetTimeSeriesServiceStatisticsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
