/*
 * Holds the list form of an insight: the same group, time span, state, categories, root cause and
 * impact fields as the full Insight record, plus a lastUpdateTime. It is built only through its
 * Builder, by the companion invoke or by copy, and build reads the thirteen builder fields into
 * vals once. equals, hashCode and toString each cover all thirteen fields in one order, so a field
 * added to the class must be added to each of them and to the Builder's copy constructor.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The summary of an insight, as a list of insights gives it.
 */
public class InsightSummary private constructor(builder: Builder) {
    /**
     * Category strings other than FAULT reach this list as SdkUnknown entries when read through
     * fromValue.
     */
    public val categories: List<InsightCategory>? = builder.categories
    public val clientRequestImpactStatistics: RequestImpactStatistics? = builder.clientRequestImpactStatistics
    public val endTime: Instant? = builder.endTime
    public val groupArn: kotlin.String? = builder.groupArn
    public val groupName: kotlin.String? = builder.groupName
    public val insightId: kotlin.String? = builder.insightId
    /**
     * The only field this summary has beyond Insight's twelve; it takes part in equals, so two
     * summaries of one insight with different update times are not equal.
     */
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    public val rootCauseServiceId: ServiceId? = builder.rootCauseServiceId
    public val rootCauseServiceRequestImpactStatistics: RequestImpactStatistics? = builder.rootCauseServiceRequestImpactStatistics
    public val startTime: Instant? = builder.startTime
    /**
     * Null when unset; a state string other than ACTIVE or CLOSED appears as SdkUnknown with the
     * raw text.
     */
    public val state: InsightState? = builder.state
    public val summary: kotlin.String? = builder.summary
    public val topAnomalousServices: List<AnomalousService>? = builder.topAnomalousServices

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InsightSummary = Builder().apply(block).build()
    }

    /**
     * Lists all thirteen fields, nested ones through their own toString.
     */
    override fun toString(): kotlin.String = "InsightSummary(" +
        "categories=$categories," +
        "clientRequestImpactStatistics=$clientRequestImpactStatistics," +
        "endTime=$endTime," +
        "groupArn=$groupArn," +
        "groupName=$groupName," +
        "insightId=$insightId," +
        "lastUpdateTime=$lastUpdateTime," +
        "rootCauseServiceId=$rootCauseServiceId," +
        "rootCauseServiceRequestImpactStatistics=$rootCauseServiceRequestImpactStatistics," +
        "startTime=$startTime," +
        "state=$state," +
        "summary=$summary," +
        "topAnomalousServices=$topAnomalousServices)"

    /**
     * Null adds 0 and each field multiplies by 31 first; with only lastUpdateTime set, its hash is
     * multiplied by 31 six times, once for each of the six fields after it.
     */
    override fun hashCode(): kotlin.Int {
        var result = categories?.hashCode() ?: 0
        result = 31 * result + (clientRequestImpactStatistics?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (groupArn?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (insightId?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (rootCauseServiceId?.hashCode() ?: 0)
        result = 31 * result + (rootCauseServiceRequestImpactStatistics?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (topAnomalousServices?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first field that differs, checked in declaration order; list fields
     * need equal elements in the same order.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InsightSummary

        if (categories != other.categories) return false
        if (clientRequestImpactStatistics != other.clientRequestImpactStatistics) return false
        if (endTime != other.endTime) return false
        if (groupArn != other.groupArn) return false
        if (groupName != other.groupName) return false
        if (insightId != other.insightId) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (rootCauseServiceId != other.rootCauseServiceId) return false
        if (rootCauseServiceRequestImpactStatistics != other.rootCauseServiceRequestImpactStatistics) return false
        if (startTime != other.startTime) return false
        if (state != other.state) return false
        if (summary != other.summary) return false
        if (topAnomalousServices != other.topAnomalousServices) return false

        return true
    }

    /**
     * Makes a new summary from this one with block applied, so copy { state = InsightState.Closed
     * } changes only state and keeps the same list objects.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): InsightSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var categories: List<InsightCategory>? = null
        public var clientRequestImpactStatistics: RequestImpactStatistics? = null
        public var endTime: Instant? = null
        public var groupArn: kotlin.String? = null
        public var groupName: kotlin.String? = null
        public var insightId: kotlin.String? = null
        public var lastUpdateTime: Instant? = null
        public var rootCauseServiceId: ServiceId? = null
        public var rootCauseServiceRequestImpactStatistics: RequestImpactStatistics? = null
        public var startTime: Instant? = null
        public var state: InsightState? = null
        public var summary: kotlin.String? = null
        public var topAnomalousServices: List<AnomalousService>? = null

        @PublishedApi
        internal constructor()

        // Assigns all thirteen references for copy; the lists are shared, not rebuilt.
        @PublishedApi
        internal constructor(x: InsightSummary) : this() {
            this.categories = x.categories
            this.clientRequestImpactStatistics = x.clientRequestImpactStatistics
            this.endTime = x.endTime
            this.groupArn = x.groupArn
            this.groupName = x.groupName
            this.insightId = x.insightId
            this.lastUpdateTime = x.lastUpdateTime
            this.rootCauseServiceId = x.rootCauseServiceId
            this.rootCauseServiceRequestImpactStatistics = x.rootCauseServiceRequestImpactStatistics
            this.startTime = x.startTime
            this.state = x.state
            this.summary = x.summary
            this.topAnomalousServices = x.topAnomalousServices
        }

        @PublishedApi
        internal fun build(): InsightSummary = InsightSummary(this)

        // Hands back this builder with nothing changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
