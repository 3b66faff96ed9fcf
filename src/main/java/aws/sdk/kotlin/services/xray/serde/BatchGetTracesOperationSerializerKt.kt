/*
 * Encodes a BatchGetTracesRequest as a JSON object body and returns its bytes. Only NextToken and
 * TraceIds are written, each only when set.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.BatchGetTracesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchGetTracesOperationBody(context: ExecutionContext, input: BatchGetTracesRequest): ByteArray {
    val serializer = JsonSerializer()

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TRACEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TraceIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TRACEIDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null token is left out of the object rather than written as JSON null.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // An empty list still writes an empty array; with traceIds ["a", "b"] and no token the
        // body is {"TraceIds":["a","b"]}.
        input.traceIds?.let { traceIds ->
            listField(TRACEIDS_DESCRIPTOR) {
                for (el0 in traceIds) serializeString(el0)
            }
        }
    }

    // The bytes are taken only after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}
