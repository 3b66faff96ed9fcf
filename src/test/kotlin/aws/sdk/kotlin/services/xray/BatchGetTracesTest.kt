/*
 * Checks the BatchGetTraces operation at the serde level. It covers the request serializer's
 * method, path, content type and JSON body, and the response deserializer's handling of nulls and
 * unknown keys. It also checks how error responses map to modeled or generic exceptions.
 */
package aws.sdk.kotlin.services.xray

import aws.sdk.kotlin.services.xray.model.BatchGetTracesRequest
import aws.sdk.kotlin.services.xray.model.BatchGetTracesResponse
import aws.sdk.kotlin.services.xray.model.InvalidRequestException
import aws.sdk.kotlin.services.xray.model.Segment
import aws.sdk.kotlin.services.xray.model.ThrottledException
import aws.sdk.kotlin.services.xray.model.Trace
import aws.sdk.kotlin.services.xray.model.XRayException
import aws.sdk.kotlin.services.xray.serde.BatchGetTracesOperationDeserializer
import aws.sdk.kotlin.services.xray.serde.BatchGetTracesOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpMethod
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test

class BatchGetTracesTest {
    private val deserializer = BatchGetTracesOperationDeserializer()

    @Test
    fun `a request is posted to Traces and a response is read without null entries`() {
        val request = BatchGetTracesOperationSerializer().serialize(context, BatchGetTracesRequest { traceIds = listOf("1-a", "1-b"); nextToken = "n" })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/Traces", request.url.path.encoded)
        assertEquals("application/json", request.headers["content-type"])
        // The expected body lists NextToken before TraceIds, so the serializer's key order is part
        // of what this assertion checks.
        assertEquals("""{"NextToken":"n","TraceIds":["1-a","1-b"]}""", text(request))

        // Nulls appear in the Traces, Segments and UnprocessedTraceIds arrays, and "Other" is a
        // key the response does not model.
        val payload = """{"Traces":[{"Id":"1-a","Duration":1.5,"LimitExceeded":false,"Segments":[{"Id":"s","Document":"{}"},null]},null],
            "UnprocessedTraceIds":["1-b",null],"NextToken":"m","Other":{"x":[1]}}"""
        val expected = BatchGetTracesResponse {
            nextToken = "m"
            unprocessedTraceIds = listOf("1-b")
            traces = listOf(Trace { id = "1-a"; duration = 1.5; limitExceeded = false; segments = listOf(Segment { id = "s"; document = "{}" }) })
        }
        // The expected response contains no nulls and nothing from "Other": null list entries are
        // dropped and the unknown key is skipped.
        assertEquals(expected, read(deserializer, payload))
    }

    @Test
    fun `an error status throws the modeled error named by the header or the body`() {
        // The header value carries a suffix after a colon, and the assertions below expect the
        // code to be just "ThrottledException".
        val byHeader = fails(deserializer, """{"Message":"slow down"}""", "X-Amzn-Errortype" to "ThrottledException:http://internal")
        assertEquals(ThrottledException { message = "slow down" }, byHeader)
        assertEquals("ThrottledException", byHeader.code)
        assertEquals("slow down", byHeader.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorMessage])
        assertEquals(ServiceException.ErrorType.Client, byHeader.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        // An empty body with the same header still yields a ThrottledException, only with no
        // message set.
        assertEquals(ThrottledException { }, fails(deserializer, "", "X-Amzn-Errortype" to "ThrottledException"))

        // With no header, the "__type" field names the error, and the namespace before # is
        // dropped from the code.
        val byBody = fails(deserializer, """{"__type":"com.amazon.xray#InvalidRequestException","Message":"bad id"}""")
        assertEquals(InvalidRequestException { message = "bad id" }, byBody)
        assertEquals("InvalidRequestException", byBody.code)
    }

    @Test
    fun `an unknown code or a body that is not JSON throws a plain XRayException`() {
        // An unrecognised code gives a plain XRayException whose message and code come from the
        // lowercase "message" and "code" keys.
        val unknown = fails(deserializer, """{"code":"ServiceUnavailable","message":"down"}""")
        assertEquals(XRayException::class, unknown::class)
        assertEquals("down", unknown.message)
        assertEquals("ServiceUnavailable", unknown.code)

        // A body that is not JSON also gives a plain XRayException, with a fixed parse-failure
        // message and a non-null cause.
        val garbled = fails(deserializer, "<html>oops</html>")
        assertEquals(XRayException::class, garbled::class)
        assertEquals("Failed to parse response as 'restJson1' error", garbled.message)
        assertNotNull(garbled.cause)
    }
}
