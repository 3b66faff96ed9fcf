/*
 * Turns a GetServiceGraph HTTP response into either a thrown exception or values on a response
 * builder. The error path reads the body once into a byte array and wraps that copy into a new
 * call, so the specific exception deserializers can read the same bytes. It then maps the
 * restJson1 error code to an exception type. The success path walks the JSON object key by key,
 * fills the builder and skips keys it does not know.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.GetServiceGraphResponse
import aws.sdk.kotlin.services.xray.model.Service
import aws.sdk.kotlin.services.xray.model.XRayException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal suspend fun throwGetServiceGraphError(context: ExecutionContext, call: HttpCall): Nothing {
    // The whole body is buffered here; every later step reads these bytes through payload or
    // wrappedCall, not through the original response body.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic XRayException is thrown with the
    // parse failure as its cause, and its metadata is set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = XRayException("Failed to parse response as 'restJson1' error", cause = ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // For example, code "ThrottledException" uses the throttled deserializer on the buffered call,
    // while any unrecognised or missing code becomes a plain XRayException carrying only the
    // parsed message.
    val exception = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall) as XRayException
        "ThrottledException" -> ThrottledExceptionDeserializer().deserialize(context, wrappedCall) as XRayException
        else -> XRayException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, so every thrown error carries the
    // response and the parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * The descriptors are rebuilt on each call. Each field's index is what findNextFieldIndex returns
 * when that JSON key is found.
 */
internal fun GetServiceGraphResponse.Builder.deserializeGetServiceGraphOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTAINSOLDGROUPVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ContainsOldGroupVersions"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Services"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINSOLDGROUPVERSIONS_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVICES_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has ended. An index that matches no descriptor goes to
            // the else branch, where its value is skipped.
            when (findNextFieldIndex()) {
                CONTAINSOLDGROUPVERSIONS_DESCRIPTOR.index -> {
                    containsOldGroupVersions = deserializeBoolean()
                    continue@loop
                }
                ENDTIME_DESCRIPTOR.index -> {
                    // The timestamp is read as a string and parsed as epoch seconds. StartTime
                    // below is read the same way.
                    endTime = Instant.fromEpochSeconds(deserializeString())
                    continue@loop
                }
                NEXTTOKEN_DESCRIPTOR.index -> {
                    nextToken = deserializeString()
                    continue@loop
                }
                SERVICES_DESCRIPTOR.index -> {
                    // Null array elements are consumed but not added, so the array [A, null, B]
                    // yields a list of two Services.
                    services = deserializer.deserializeList(SERVICES_DESCRIPTOR) {
                        val col0 = mutableListOf<Service>()
                        while(hasNextElement()) {
                            when(nextHasValue()) {
                                true -> col0.add(deserializeServiceDocument(deserializer))
                                false -> deserializeNull()
                            }
                        }
                        col0
                    }
                    continue@loop
                }
                STARTTIME_DESCRIPTOR.index -> {
                    startTime = Instant.fromEpochSeconds(deserializeString())
                    continue@loop
                }
                null -> break@loop
                else -> {
                    skipValue()
                    continue@loop
                }
            }
        }
    }
}
