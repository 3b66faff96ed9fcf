/*
 * Runs the UpdateTraceSegmentDestination operation both ways. It checks the serializer's path and
 * JSON body, and the deserializer mapping destination and status strings onto enums while keeping
 * strings the enums do not list. It also checks that the deserializer throws the modeled error
 * named by a response header.
 */
package aws.sdk.kotlin.services.xray

import aws.sdk.kotlin.services.xray.model.InvalidRequestException
import aws.sdk.kotlin.services.xray.model.TraceSegmentDestination
import aws.sdk.kotlin.services.xray.model.TraceSegmentDestinationStatus
import aws.sdk.kotlin.services.xray.model.UpdateTraceSegmentDestinationRequest
import aws.sdk.kotlin.services.xray.serde.UpdateTraceSegmentDestinationOperationDeserializer
import aws.sdk.kotlin.services.xray.serde.UpdateTraceSegmentDestinationOperationSerializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class UpdateTraceSegmentDestinationTest {
    /**
     * One deserializer instance serves all three tests.
     */
    private val deserializer = UpdateTraceSegmentDestinationOperationDeserializer()

    @Test
    fun `the destination is posted and the response read into the enums`() {
        // fromValue turns the wire string into the enum, and the body below must carry that same
        // string back.
        val input = UpdateTraceSegmentDestinationRequest { destination = TraceSegmentDestination.fromValue("CloudWatchLogs") }
        val request = UpdateTraceSegmentDestinationOperationSerializer().serialize(context, input)
        assertEquals("/UpdateTraceSegmentDestination", request.url.path.encoded)
        assertEquals("""{"Destination":"CloudWatchLogs"}""", text(request))

        val response = read(deserializer, """{"Destination":"XRay","Status":"PENDING"}""")
        assertEquals(TraceSegmentDestination.XRay, response.destination)
        assertEquals(TraceSegmentDestinationStatus.Pending, response.status)
    }

    @Test
    fun `a value the enums do not list is kept`() {
        val response = read(deserializer, """{"Destination":"Kinesis","Status":"DELETING"}""")
        // A value the enum does not list comes back as SdkUnknown holding the raw string, and
        // value on the status gives its string too.
        assertEquals(TraceSegmentDestination.SdkUnknown("Kinesis"), response.destination)
        assertEquals("DELETING", response.status?.value)
    }

    @Test
    fun `an error status throws the modeled error`() {
        // The header is spelt X-Amzn-ErrorType, while RestJsonErrorDeserializer looks up
        // X-Amzn-Errortype; Headers matches them because it ignores case.
        val error = fails(deserializer, """{"Message":"no"}""", "X-Amzn-ErrorType" to "InvalidRequestException")
        assertEquals(InvalidRequestException { message = "no" }, error)
        // An empty payload still gives the modeled error, with no message.
        assertEquals(InvalidRequestException { }, fails(deserializer, "", "X-Amzn-ErrorType" to "InvalidRequestException"))
    }
}
