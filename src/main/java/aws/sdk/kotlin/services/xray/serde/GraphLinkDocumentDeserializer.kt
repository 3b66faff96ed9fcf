/*
 * Reads one GraphLink object: a SourceTraceId, a ReferenceType and a DestinationTraceIds array of
 * strings. Other keys are skipped.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.GraphLink
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGraphLinkDocument(deserializer: Deserializer): GraphLink {
    val builder = GraphLink.Builder()
    val DESTINATIONTRACEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DestinationTraceIds"))
    val REFERENCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReferenceType"))
    val SOURCETRACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceTraceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONTRACEIDS_DESCRIPTOR)
        field(REFERENCETYPE_DESCRIPTOR)
        field(SOURCETRACEID_DESCRIPTOR)
    }

    // Keys are matched by descriptor index, so their order in the JSON does not matter.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The whole list is assigned at once, so a repeated DestinationTraceIds key
                // replaces the earlier list.
                DESTINATIONTRACEIDS_DESCRIPTOR.index -> builder.destinationTraceIds = deserializer.deserializeList(DESTINATIONTRACEIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Null entries are consumed and dropped, so ["t1", null, "t2"] gives
                        // ["t1", "t2"].
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                // ReferenceType is stored as a plain string, not checked against any set of
                // values.
                REFERENCETYPE_DESCRIPTOR.index -> builder.referenceType = deserializeString()
                SOURCETRACEID_DESCRIPTOR.index -> builder.sourceTraceId = deserializeString()
                // The loop ends when the object closes.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called before build.
    builder.correctErrors()
    return builder.build()
}
