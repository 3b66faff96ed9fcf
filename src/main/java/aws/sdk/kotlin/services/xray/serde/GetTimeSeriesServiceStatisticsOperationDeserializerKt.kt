/*
 * Parses responses of the time-series statistics call. On error,
 * throwGetTimeSeriesServiceStatisticsError reads the restJson1 error code from the headers and
 * payload. It picks a typed exception for the two known codes or a generic XRayException, attaches
 * error metadata and throws. On success, deserializeGetTimeSeriesServiceStatisticsOperationBody
 * walks the top-level JSON object and copies its three known fields into the builder, passing each
 * list element to deserializeTimeSeriesServiceStatisticsDocument.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.GetTimeSeriesServiceStatisticsResponse
import aws.sdk.kotlin.services.xray.model.TimeSeriesServiceStatistics
import aws.sdk.kotlin.services.xray.model.XRayException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetTimeSeriesServiceStatisticsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copied call, so that the typed deserializers and the error
    // metadata see the body bytes together with the original response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If even the error envelope cannot be parsed, a generic exception is thrown with the
        // parse failure as its cause, carrying metadata but no error details.
        throw XRayException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

     // Codes must match exactly: ThrottledException gets its typed exception, and any other code
     // falls back to XRayException with the parsed message.
     val ex: XRayException = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottledException" -> ThrottledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> XRayException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetTimeSeriesServiceStatisticsOperationBody(builder: GetTimeSeriesServiceStatisticsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CONTAINSOLDGROUPVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ContainsOldGroupVersions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TIMESERIESSERVICESTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TimeSeriesServiceStatistics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(CONTAINSOLDGROUPVERSIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TIMESERIESSERVICESTATISTICS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they arrive. Unknown names fall through to skipValue,
        // and a null index marks the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                 CONTAINSOLDGROUPVERSIONS_DESCRIPTOR.index -> builder.containsOldGroupVersions = deserializeBoolean()
                 NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                 TIMESERIESSERVICESTATISTICS_DESCRIPTOR.index -> builder.timeSeriesServiceStatistics = deserializer.deserializeList(TIMESERIESSERVICESTATISTICS_DESCRIPTOR) { 
                    val col0 = mutableListOf<TimeSeriesServiceStatistics>()
                    while (hasNextElement()) {
                        // Null entries are consumed and dropped, so a JSON list [a, null, b]
                        // yields two elements.
                        if (nextHasValue()) {
                            val el0 = deserializeTimeSeriesServiceStatisticsDocument(deserializer)
                            col0.add(el0)
                        } else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
