/*
 * Writes the request as a JSON object whose only possible key is Destination, holding the enum's
 * string value rather than its Kotlin name.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.UpdateTraceSegmentDestinationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the descriptor inline on every call and returns the serializer's bytes once the struct
 * block has closed the object.
 */
internal fun serializeUpdateTraceSegmentDestinationOperationBody(context: ExecutionContext, input: UpdateTraceSegmentDestinationRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Destination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null destination writes no Destination key at all rather than a JSON null, so the
        // service sees the field as absent.
        input.destination?.let { field(DESTINATION_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
