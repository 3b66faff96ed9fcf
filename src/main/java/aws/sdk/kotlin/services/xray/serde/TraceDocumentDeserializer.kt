/*
 * Reads a JSON trace into a Trace model: a Double duration, a string id, a boolean limit flag and
 * a list of segments, with each segment delegated to deserializeSegmentDocument. Keys may arrive
 * in any order, since each is dispatched by the descriptor index that findNextFieldIndex returns.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.Segment
import aws.sdk.kotlin.services.xray.model.Trace
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTraceDocument(deserializer: Deserializer): Trace {
    val builder = Trace.Builder()
    // Duration is a Double descriptor, so a value of 1.5 keeps its fraction instead of being
    // truncated.
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Duration"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LIMITEXCEEDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("LimitExceeded"))
    val SEGMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Segments"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LIMITEXCEEDED_DESCRIPTOR)
        field(SEGMENTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DURATION_DESCRIPTOR.index -> builder.duration = deserializeDouble()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LIMITEXCEEDED_DESCRIPTOR.index -> builder.limitExceeded = deserializeBoolean()
                // The segment list is rebuilt from scratch each time the key appears and is
                // assigned only after the whole list has been read.
                SEGMENTS_DESCRIPTOR.index -> builder.segments = deserializer.deserializeList(SEGMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Segment>()
                    while (hasNextElement()) {
                        // A null segment is consumed with deserializeNull and not added, so
                        // "Segments":[{"Id":"s","Document":"{}"},null] yields a one-segment list,
                        // as the test expects.
                        if (nextHasValue()) col0.add(deserializeSegmentDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
