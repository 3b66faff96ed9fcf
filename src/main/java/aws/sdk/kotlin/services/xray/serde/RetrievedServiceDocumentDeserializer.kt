/*
 * Reads a RetrievedService from a JSON object. The Links array becomes a list of GraphLink values,
 * parsed one element at a time, and the Service object is handed whole to
 * deserializeServiceDocument. Both nested readers share the one deserializer, and an absent key
 * leaves its builder property unassigned.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.GraphLink
import aws.sdk.kotlin.services.xray.model.RetrievedService
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRetrievedServiceDocument(deserializer: Deserializer): RetrievedService {
    val builder = RetrievedService.Builder()
    val LINKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Links"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Service"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LINKS_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LINKS_DESCRIPTOR.index -> builder.links = deserializer.deserializeList(LINKS_DESCRIPTOR) {
                    val col0 = mutableListOf<GraphLink>()
                    while (hasNextElement()) {
                        // Null entries in Links are read past and left out, so an array of three
                        // with one null gives two links.
                        val el0 = if (nextHasValue()) { deserializeGraphLinkDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // Service is a struct, so its whole object is parsed by the nested call rather
                // than by a scalar read here.
                SERVICE_DESCRIPTOR.index -> builder.service = deserializeServiceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
