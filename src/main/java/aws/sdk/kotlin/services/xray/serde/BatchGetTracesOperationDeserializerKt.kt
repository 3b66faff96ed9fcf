/*
 * Holds the body and error parsing for BatchGetTraces, both working on payload bytes already read
 * from the response. throwBatchGetTracesError parses a restJson1 error body and picks an exception
 * by error code. It then attaches service error metadata and throws.
 * deserializeBatchGetTracesOperationBody reads a successful body into the response builder,
 * matching members against the three descriptors listed in BATCHGETTRACESRESPONSE_DESCRIPTOR.
 */
@file:JvmName("BatchGetTracesOperationDeserializerKt")

package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.BatchGetTracesResponse
import aws.sdk.kotlin.services.xray.model.Trace
import aws.sdk.kotlin.services.xray.model.XRayException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwBatchGetTracesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes are put back into the response and into a copied call, so the per-code
    // deserializers and the metadata get a response whose body is this payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic XRayException keeping the parse
        // failure as cause is thrown. Its metadata is set with null error details.
        val e = XRayException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // For example, code "ThrottledException" yields the ThrottledExceptionDeserializer result. Any
    // code not listed here becomes a plain XRayException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottledException" -> ThrottledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> XRayException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, using the wrapped response and the parsed
    // details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

private val tracesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Traces"))

private val unprocessedTraceIdsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UnprocessedTraceIds"))

private val BATCHGETTRACESRESPONSE_DESCRIPTOR = SdkObjectDescriptor.build {
    field(nextTokenDescriptor)
    field(tracesDescriptor)
    field(unprocessedTraceIdsDescriptor)
}

internal fun deserializeBatchGetTracesOperationBody(builder: BatchGetTracesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(BATCHGETTRACESRESPONSE_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                // Each non-null element is read by deserializeTraceDocument on the same
                // deserializer. JSON nulls are consumed by deserializeNull and dropped, so [t1,
                // null, t2] yields a list of two traces.
                tracesDescriptor.index -> builder.traces = deserializer.deserializeList(tracesDescriptor) {
                    val col0 = mutableListOf<Trace>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeTraceDocument(deserializer)
                            col0.add(el0)
                        } else deserializeNull()
                    }
                    col0
                }
                // Built the same way as Traces but with plain strings, so null IDs are also
                // dropped rather than kept.
                unprocessedTraceIdsDescriptor.index -> builder.unprocessedTraceIds = deserializer.deserializeList(unprocessedTraceIdsDescriptor) {
                    val col1 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col1.add(el0)
                        } else deserializeNull()
                    }
                    col1
                }
                // Null marks the end of the object. Members not named in the descriptor are
                // skipped below so reading continues at the next one.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
