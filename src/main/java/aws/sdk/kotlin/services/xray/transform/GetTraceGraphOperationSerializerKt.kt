/*
 * Encodes a GetTraceGraphRequest as a JSON object with NextToken and TraceIds members and returns
 * the bytes. Each field descriptor names a JSON member and its kind. The object descriptor groups
 * them, and serializeStruct writes only the fields the request actually holds.
 */
@file:JvmName("GetTraceGraphOperationSerializerKt")

package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.GetTraceGraphRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetTraceGraphOperationBody(context: ExecutionContext, input: GetTraceGraphRequest): ByteArray {
    val serializer = JsonSerializer()
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TRACEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TraceIds"))
    // The descriptors are rebuilt on every call; they only describe member names and kinds and
    // hold no request data.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TRACEIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null nextToken writes no NextToken member, not a JSON null.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // A null list is left out, while an empty list still writes TraceIds as []; for example,
        // traceIds ["a","b"] with no token gives {"TraceIds":["a","b"]}.
        if (input.traceIds != null) {
            listField(TRACEIDS_DESCRIPTOR) {
                for (el0 in input.traceIds) {
                    serializeString(el0)
                }
            }
        }
    }
    // The bytes are taken after serializeStruct returns, so the object is complete.
    return serializer.toByteArray()
}
