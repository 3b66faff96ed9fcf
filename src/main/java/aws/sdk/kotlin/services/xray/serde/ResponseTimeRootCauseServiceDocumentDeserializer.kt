/*
 * Builds a ResponseTimeRootCauseService from a JSON object, reading three string fields, a boolean
 * and two arrays. EntityPath elements are each parsed by
 * deserializeResponseTimeRootCauseEntityDocument on the same deserializer, while Names elements
 * are read as plain strings. Both arrays drop JSON null elements instead of storing them. The
 * result is assembled only after correctErrors has run on the builder.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.ResponseTimeRootCauseEntity
import aws.sdk.kotlin.services.xray.model.ResponseTimeRootCauseService
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResponseTimeRootCauseServiceDocument(deserializer: Deserializer): ResponseTimeRootCauseService {
    val builder = ResponseTimeRootCauseService.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ENTITYPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EntityPath"))
    val INFERRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Inferred"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Names"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    // Each key read from the input is matched to one of these six descriptors by index; a key not
    // declared here reaches the else branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ENTITYPATH_DESCRIPTOR)
        field(INFERRED_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NAMES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ENTITYPATH_DESCRIPTOR.index -> builder.entityPath = deserializer.deserializeList(ENTITYPATH_DESCRIPTOR) {
                    val col0 = mutableListOf<ResponseTimeRootCauseEntity>()
                    while (hasNextElement()) {
                        // The nested entity parse reads from the shared deserializer, so the
                        // element's whole object is consumed there before hasNextElement is asked
                        // again.
                        val el0 = if (nextHasValue()) { deserializeResponseTimeRootCauseEntityDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                INFERRED_DESCRIPTOR.index -> builder.inferred = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NAMES_DESCRIPTOR.index -> builder.names = deserializer.deserializeList(NAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // When nextHasValue is false the element is a JSON null; it is consumed so
                        // the reader moves on and is then discarded, so an array of "a", null, "b"
                        // becomes a list of "a" and "b".
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); null }
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is invoked before build, the same order kept in each deserializer here.
    builder.correctErrors()
    return builder.build()
}
