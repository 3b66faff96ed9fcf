/*
 * Holds both halves of reading the UpdateTraceSegmentDestination reply. The error half parses the
 * restJson1 error envelope, maps its code to a typed exception or a generic XRayException,
 * attaches metadata and throws. The body half walks the JSON object and sets the destination and
 * status enums on the response builder, skipping unknown keys.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.TraceSegmentDestination
import aws.sdk.kotlin.services.xray.model.TraceSegmentDestinationStatus
import aws.sdk.kotlin.services.xray.model.UpdateTraceSegmentDestinationResponse
import aws.sdk.kotlin.services.xray.model.XRayException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns Nothing, so callers can treat it as a throw. The wrapped call carries the already-read
 * payload with its response and is what the typed exception deserializers receive.
 */
internal fun throwUpdateTraceSegmentDestinationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself can't be parsed, a generic XRayException wrapping the cause is
    // thrown instead, with metadata taken from the response and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw XRayException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Any code other than the two listed, including a null code, falls to a plain XRayException
    // that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottledException" -> ThrottledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> XRayException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Sets only destination and status. The descriptors are built afresh on each call, and their
 * indices are what findNextFieldIndex reports for the matching JSON keys.
 */
internal fun deserializeUpdateTraceSegmentDestinationOperationBody(builder: UpdateTraceSegmentDestinationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Destination"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Loops until findNextFieldIndex returns null at the end of the object. A key outside
            // the two descriptors has its value skipped, so extra fields don't fail parsing. Each
            // enum comes from fromValue applied to the raw string.
            when (findNextFieldIndex()) {
                DESTINATION_DESCRIPTOR.index -> builder.destination = TraceSegmentDestination.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = TraceSegmentDestinationStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
