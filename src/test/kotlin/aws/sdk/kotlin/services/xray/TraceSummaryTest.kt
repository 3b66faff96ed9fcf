/*
 * Tests the JSON readers for a full trace summary, for annotation values with their service ids
 * and for availability zone details, and the JSON writer for backend connection errors. The trace
 * summary case feeds one literal full of nulls, unknown keys and nested root causes through
 * deserializeTraceSummaryDocument, then checks it member by member. The exception list is spliced
 * into two entity paths through a string template, so one expected list serves both.
 */
package aws.sdk.kotlin.services.xray

import aws.sdk.kotlin.services.xray.model.AnnotationValue
import aws.sdk.kotlin.services.xray.model.AvailabilityZoneDetail
import aws.sdk.kotlin.services.xray.model.BackendConnectionErrors
import aws.sdk.kotlin.services.xray.model.ErrorRootCause
import aws.sdk.kotlin.services.xray.model.ErrorRootCauseEntity
import aws.sdk.kotlin.services.xray.model.ErrorRootCauseService
import aws.sdk.kotlin.services.xray.model.FaultRootCauseEntity
import aws.sdk.kotlin.services.xray.model.Http
import aws.sdk.kotlin.services.xray.model.ResponseTimeRootCauseEntity
import aws.sdk.kotlin.services.xray.model.RootCauseException
import aws.sdk.kotlin.services.xray.model.ServiceId
import aws.sdk.kotlin.services.xray.model.ValueWithServiceIds
import aws.sdk.kotlin.services.xray.serde.deserializeAvailabilityZoneDetailDocument
import aws.sdk.kotlin.services.xray.serde.deserializeTraceSummaryDocument
import aws.sdk.kotlin.services.xray.serde.deserializeValueWithServiceIdsDocument
import aws.sdk.kotlin.services.xray.serde.serializeBackendConnectionErrorsDocument
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class TraceSummaryTest {
    /**
     * Wraps a JSON literal in a JsonDeserializer, so each test passes plain text.
     */
    private fun json(text: String) = JsonDeserializer(text.toByteArray())

    @Test
    fun `a trace summary is read with its annotations and root causes`() {
        // Four quote marks: the raw string opens with three and the fourth starts the JSON key;
        // the null at the end of the array is expected to be dropped.
        val exception = """"Exceptions":[{"Name":"E","Message":"m"},null]"""
        // ClientIp is an explicit null and the gone annotation maps to null, and both are expected
        // to read as absent.
        val summary = deserializeTraceSummaryDocument(json("""{"Id":"1-a","MatchedEventTime":12.5,"HasError":true,"Revision":3,
            "Http":{"HttpURL":"https://x/","HttpStatus":500,"HttpMethod":"GET","UserAgent":"ua","ClientIp":null},
            "Annotations":{"n":[{"AnnotationValue":{"NumberValue":1.5}},null],"b":[{"AnnotationValue":{"BooleanValue":true}}],
                "s":[{"AnnotationValue":{"StringValue":"x"},"ServiceIds":[{"Name":"api"}]}],"gone":null},
            "Users":[{"UserName":"u","ServiceIds":[{"Name":"api"}]}],"ServiceIds":[{"Name":"api"},null],
            "ResourceARNs":[{"ARN":"arn"}],"InstanceIds":[{"Id":"i-1"}],"AvailabilityZones":[{"Name":"az"}],"EntryPoint":{"Name":"api"},
            "ErrorRootCauses":[{"ClientImpacting":true,"Services":[{"Name":"db","Inferred":false,"EntityPath":[{"Name":"q","Remote":true,$exception}]}]}],
            "FaultRootCauses":[{"Services":[{"Names":["db"],"EntityPath":[{"Name":"f",$exception}]}]}],
            "ResponseTimeRootCauses":[{"Services":[{"Type":"t","EntityPath":[{"Name":"r","Coverage":0.75}]}]}]}"""))
        val api = ServiceId { name = "api" }
        assertEquals("1-a", summary.id)
        // 12.5 epoch seconds is 12 seconds and 500,000,000 nanoseconds.
        assertEquals(Instant.fromEpochSeconds(12, 500_000_000), summary.matchedEventTime)
        // clientIp stays unset in the expected Http because the JSON held null for it.
        assertEquals(Http { httpUrl = "https://x/"; httpStatus = 500; httpMethod = "GET"; userAgent = "ua" }, summary.http)
        assertEquals(3, summary.revision)
        assertEquals(true, summary.hasError)
        // The gone key is missing from the expected map and the null after n's first value is
        // dropped; each AnnotationValue variant comes from the one key set in its object.
        assertEquals(
            mapOf(
                "n" to listOf(ValueWithServiceIds { annotationValue = AnnotationValue.NumberValue(1.5) }),
                "b" to listOf(ValueWithServiceIds { annotationValue = AnnotationValue.BooleanValue(true) }),
                "s" to listOf(ValueWithServiceIds { annotationValue = AnnotationValue.StringValue("x"); serviceIds = listOf(api) }),
            ),
            summary.annotations,
        )
        // single() also asserts that the list has exactly one entry.
        assertEquals(listOf(api), summary.users!!.single().serviceIds)
        // The null in ServiceIds is dropped, leaving only api.
        assertEquals(listOf(api), summary.serviceIds)
        assertEquals(api, summary.entryPoint)
        assertEquals("arn", summary.resourceArns!!.single().arn)
        assertEquals("i-1", summary.instanceIds!!.single().id)
        assertEquals(listOf(AvailabilityZoneDetail { name = "az" }), summary.availabilityZones)
        val exceptions = listOf(RootCauseException { name = "E"; message = "m" })
        // this.exceptions names the builder member, because the local val exceptions would
        // otherwise shadow it inside the lambda.
        val errorEntity = ErrorRootCauseEntity { name = "q"; remote = true; this.exceptions = exceptions }
        val errorService = ErrorRootCauseService { name = "db"; inferred = false; entityPath = listOf(errorEntity) }
        assertEquals(listOf(ErrorRootCause { clientImpacting = true; services = listOf(errorService) }), summary.errorRootCauses)
        // The fault and response time causes are checked by walking down to their single service
        // rather than by building the whole expected tree.
        val faultService = summary.faultRootCauses!!.single().services!!.single()
        assertEquals(listOf("db"), faultService.names)
        assertEquals(listOf(FaultRootCauseEntity { name = "f"; this.exceptions = exceptions }), faultService.entityPath)
        val slowService = summary.responseTimeRootCauses!!.single().services!!.single()
        assertEquals(listOf(ResponseTimeRootCauseEntity { name = "r"; coverage = 0.75 }), slowService.entityPath)
    }

    @Test
    fun `annotation values and availability zones are read on their own`() {
        // An AnnotationValue object whose only key is not a known variant reads as null, and the
        // leading null in ServiceIds is dropped.
        val value = deserializeValueWithServiceIdsDocument(json("""{"AnnotationValue":{"Other":1},"ServiceIds":[null,{"Name":"a"}]}"""))
        assertNull(value.annotationValue)
        assertEquals(listOf(ServiceId { name = "a" }), value.serviceIds)
        // The unknown Extra object is skipped without failing the read.
        assertEquals(AvailabilityZoneDetail { name = "az" }, deserializeAvailabilityZoneDetailDocument(json("""{"Name":"az","Extra":{}}""")))
    }

    @Test
    fun `backend connection errors write the counts set under their wire names`() {
        val serializer = JsonSerializer()
        // Only the three counts set are expected in the output.
        serializeBackendConnectionErrorsDocument(serializer, BackendConnectionErrors { timeoutCount = 1; httpCode4XxCount = 2; httpCode5XxCount = 3 })
        // The wire names differ from the Kotlin names in case, such as HTTPCode4XXCount for
        // httpCode4XxCount, and these keys are expected in this order, which is not alphabetical.
        assertEquals("""{"TimeoutCount":1,"HTTPCode4XXCount":2,"HTTPCode5XXCount":3}""", serializer.toByteArray().decodeToString())
    }
}
