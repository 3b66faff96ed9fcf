/*
 * Checks the JSON readers for insight and insight event documents and the JSON writer for an
 * insights configuration. Each reading test feeds a JSON literal through JsonDeserializer and
 * compares the result with a model built by its DSL, while the writing test decodes a fresh
 * JsonSerializer's bytes. The shared ServiceId and its JSON form let nested service ids in both
 * reading tests be written once and compared by equality.
 */
package aws.sdk.kotlin.services.xray

import aws.sdk.kotlin.services.xray.model.AnomalousService
import aws.sdk.kotlin.services.xray.model.Insight
import aws.sdk.kotlin.services.xray.model.InsightCategory
import aws.sdk.kotlin.services.xray.model.InsightEvent
import aws.sdk.kotlin.services.xray.model.InsightState
import aws.sdk.kotlin.services.xray.model.InsightsConfiguration
import aws.sdk.kotlin.services.xray.model.RequestImpactStatistics
import aws.sdk.kotlin.services.xray.model.ServiceId
import aws.sdk.kotlin.services.xray.serde.deserializeInsightDocument
import aws.sdk.kotlin.services.xray.serde.deserializeInsightEventDocument
import aws.sdk.kotlin.services.xray.serde.serializeInsightsConfigurationDocument
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class InsightTest {
    /**
     * The model that the shared JSON below must read back to; its names list holds only "api".
     */
    private val service = ServiceId { name = "api"; names = listOf("api"); accountId = "1"; type = "AWS::EC2::Instance" }
    /**
     * Names ends in null, and the expected ServiceId leaves it out, so each reading test expects
     * null list elements to be dropped.
     */
    private val serviceJson = """{"Name":"api","Names":["api",null],"AccountId":"1","Type":"AWS::EC2::Instance"}"""

    @Test
    fun `an insight document is read whole`() {
        // Null list elements, an unknown key holding an array of objects and a fractional epoch
        // time are mixed in, so the test expects them to be skipped or parsed rather than to fail
        // the read.
        val json = """{"InsightId":"i","GroupARN":"arn","GroupName":"g","Categories":["FAULT",null],"State":"ACTIVE",
            "StartTime":60,"EndTime":120.25,"Summary":"s","Unknown":[{"a":1}],"RootCauseServiceId":$serviceJson,
            "ClientRequestImpactStatistics":{"FaultCount":1,"OkCount":2,"TotalCount":3},
            "RootCauseServiceRequestImpactStatistics":{"FaultCount":4},
            "TopAnomalousServices":[{"ServiceId":$serviceJson},null]}"""
        val expected = Insight {
            insightId = "i"; groupArn = "arn"; groupName = "g"; summary = "s"
            // Only FAULT remains, because the null element in Categories is not expected in the
            // list.
            categories = listOf(InsightCategory.Fault)
            state = InsightState.Active
            startTime = Instant.fromEpochSeconds(60)
            // 120.25 epoch seconds splits into 120 seconds and 250,000,000 nanoseconds.
            endTime = Instant.fromEpochSeconds(120, 250_000_000)
            rootCauseServiceId = service
            clientRequestImpactStatistics = RequestImpactStatistics { faultCount = 1; okCount = 2; totalCount = 3 }
            // Counts missing from the JSON stay unset, so equality holds with only faultCount
            // given.
            rootCauseServiceRequestImpactStatistics = RequestImpactStatistics { faultCount = 4 }
            // The trailing null in TopAnomalousServices leaves a single entry.
            topAnomalousServices = listOf(AnomalousService { serviceId = service })
        }
        // Equality on the whole model checks every member at once, including that the Unknown key
        // left no trace.
        assertEquals(expected, deserializeInsightDocument(JsonDeserializer(json.toByteArray())))
    }

    @Test
    fun `an insight event document is read whole`() {
        // Here the null comes first in TopAnomalousServices, so dropping is checked at the start
        // of a list as well as at its end.
        val json = """{"Summary":"s","EventTime":90,"ClientRequestImpactStatistics":{"OkCount":2},
            "RootCauseServiceRequestImpactStatistics":{"TotalCount":3},"TopAnomalousServices":[null,{"ServiceId":$serviceJson}]}"""
        val expected = InsightEvent {
            summary = "s"
            eventTime = Instant.fromEpochSeconds(90)
            clientRequestImpactStatistics = RequestImpactStatistics { okCount = 2 }
            rootCauseServiceRequestImpactStatistics = RequestImpactStatistics { totalCount = 3 }
            topAnomalousServices = listOf(AnomalousService { serviceId = service })
        }
        assertEquals(expected, deserializeInsightEventDocument(JsonDeserializer(json.toByteArray())))
    }

    @Test
    fun `an empty insights configuration writes an empty object`() {
        val serializer = JsonSerializer()
        // A builder with no members set must give an object with no keys, not keys holding null.
        serializeInsightsConfigurationDocument(serializer, InsightsConfiguration { })
        assertEquals("{}", serializer.toByteArray().decodeToString())
    }
}
