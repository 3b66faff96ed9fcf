/*
 * Records one point in an insight's history: the event time, a summary string, the client and root
 * cause impact statistics and the top anomalous services at that time. It is built through its
 * Builder via the companion invoke or copy, and equals, hashCode and toString all go over the five
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An event in the life of an insight, with the impact at that time.
 */
public class InsightEvent private constructor(builder: Builder) {
    public val clientRequestImpactStatistics: RequestImpactStatistics? = builder.clientRequestImpactStatistics
    /**
     * Nullable like every field here; this class keeps no order against other events.
     */
    public val eventTime: Instant? = builder.eventTime
    public val rootCauseServiceRequestImpactStatistics: RequestImpactStatistics? = builder.rootCauseServiceRequestImpactStatistics
    public val summary: kotlin.String? = builder.summary
    /**
     * Held as the given list; equality needs the same services in the same order.
     */
    public val topAnomalousServices: List<AnomalousService>? = builder.topAnomalousServices

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InsightEvent = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "InsightEvent(" +
        "clientRequestImpactStatistics=$clientRequestImpactStatistics," +
        "eventTime=$eventTime," +
        "rootCauseServiceRequestImpactStatistics=$rootCauseServiceRequestImpactStatistics," +
        "summary=$summary," +
        "topAnomalousServices=$topAnomalousServices)"

    /**
     * With only eventTime set, the result is hash(eventTime) * 31 * 31 * 31, since the three
     * fields after it each multiply by 31 and add 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientRequestImpactStatistics?.hashCode() ?: 0
        result = 31 * result + (eventTime?.hashCode() ?: 0)
        result = 31 * result + (rootCauseServiceRequestImpactStatistics?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (topAnomalousServices?.hashCode() ?: 0)
        return result
    }

    /**
     * Nested RequestImpactStatistics values are compared by their own equals, so two events match
     * only if those types say so too.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InsightEvent

        if (clientRequestImpactStatistics != other.clientRequestImpactStatistics) return false
        if (eventTime != other.eventTime) return false
        if (rootCauseServiceRequestImpactStatistics != other.rootCauseServiceRequestImpactStatistics) return false
        if (summary != other.summary) return false
        if (topAnomalousServices != other.topAnomalousServices) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): InsightEvent = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestImpactStatistics: RequestImpactStatistics? = null
        public var eventTime: Instant? = null
        public var rootCauseServiceRequestImpactStatistics: RequestImpactStatistics? = null
        public var summary: kotlin.String? = null
        public var topAnomalousServices: List<AnomalousService>? = null

        @PublishedApi
        internal constructor()

        // Copies the five references for copy; changing one field in copy's block leaves the other
        // four as in this event.
        @PublishedApi
        internal constructor(x: InsightEvent) : this() {
            this.clientRequestImpactStatistics = x.clientRequestImpactStatistics
            this.eventTime = x.eventTime
            this.rootCauseServiceRequestImpactStatistics = x.rootCauseServiceRequestImpactStatistics
            this.summary = x.summary
            this.topAnomalousServices = x.topAnomalousServices
        }

        @PublishedApi
        internal fun build(): InsightEvent = InsightEvent(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
