/*
 * Handles both outcomes of the statistics response. throwGetTimeSeriesServiceStatisticsError reads
 * the error body once and parses it as a restJson1 error. It maps the two known error codes to
 * their own deserializers and any other code to a plain XRayException, attaching error metadata
 * before throwing. deserializeGetTimeSeriesServiceStatisticsOperationBody walks a JSON object's
 * fields by descriptor index and fills the three known ones into the response builder.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.GetTimeSeriesServiceStatisticsResponse
import aws.sdk.kotlin.services.xray.model.TimeSeriesServiceStatistics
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
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

suspend fun throwGetTimeSeriesServiceStatisticsError(context: ExecutionContext, call: HttpCall): Nothing {
    val body = call.response.body.readAll()
    // The read bytes are wrapped into a copied response and call, so the per-code deserializers
    // below read this payload rather than the original body.
    val wrappedResponse = call.response.withPayload(body)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, body)
    } catch (ex: Exception) {
        // An unparsable error body still yields an XRayException, with the parse failure as its
        // cause and no error details in its metadata.
        val exception = XRayException("Failed to parse response as 'restJson1' error", ex)
        exception.setAseErrorMetadata(wrappedResponse, null)
        throw exception
    }
    val exception: XRayException = when (errorDetails.code) {
        "InvalidRequestException" -> {
            val deserializer = InvalidRequestExceptionDeserializer()
            // Both per-code branches cast the deserializer result to XRayException, so the shared
            // metadata step below treats them alike.
            deserializer.deserialize(context, wrappedCall) as XRayException
        }
        "ThrottledException" -> {
            val deserializer = ThrottledExceptionDeserializer()
            deserializer.deserialize(context, wrappedCall) as XRayException
        }
        else -> {
            // Any unrecognized code throws right here with the parsed message, skipping the shared
            // step below.
            val exception = XRayException(errorDetails.message)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
    }
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

fun deserializeGetTimeSeriesServiceStatisticsOperationBody(builder: GetTimeSeriesServiceStatisticsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val containsOldGroupVersionsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ContainsOldGroupVersions"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val timeSeriesServiceStatisticsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TimeSeriesServiceStatistics"))
    // Registering the descriptors gives each one the index that findNextFieldIndex reports for its
    // JSON name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(containsOldGroupVersionsDescriptor)
        field(nextTokenDescriptor)
        field(timeSeriesServiceStatisticsDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reading stops when findNextFieldIndex returns null at the end of the object, and fields
        // with unknown names are passed over with skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                containsOldGroupVersionsDescriptor.index -> builder.containsOldGroupVersions = deserializeBoolean()
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                timeSeriesServiceStatisticsDescriptor.index -> {
                    // A fresh list is built on each occurrence and assigned whole, so if the key
                    // repeats, only the last list stays in the builder.
                    val col0 = mutableListOf<TimeSeriesServiceStatistics>()
                    deserializeList(timeSeriesServiceStatisticsDescriptor) {
                        while (hasNextElement()) {
                            // null entries are consumed but not added to the list
                            if (nextHasValue()) {
                                // Each non-null element is decoded from the same deserializer
                                // before the next hasNextElement check.
                                val el0 = deserializeTimeSeriesServiceStatisticsDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.timeSeriesServiceStatistics = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
