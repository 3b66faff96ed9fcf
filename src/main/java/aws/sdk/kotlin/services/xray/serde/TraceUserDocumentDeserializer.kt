/*
 * Reads a JSON trace user into a TraceUser: a "UserName" string and a "ServiceIds" list whose
 * elements are each read by deserializeServiceIdDocument. The list reader and the element reader
 * share one deserializer, so elements are consumed in input order.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.ServiceId
import aws.sdk.kotlin.services.xray.model.TraceUser
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTraceUserDocument(deserializer: Deserializer): TraceUser {
    val builder = TraceUser.Builder()
    val SERVICEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ServiceIds"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICEIDS_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SERVICEIDS_DESCRIPTOR.index -> builder.serviceIds = deserializer.deserializeList(SERVICEIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<ServiceId>()
                    while (hasNextElement()) {
                        // Null entries in ServiceIds are consumed and skipped, so [{...}, null]
                        // gives a single ServiceId. An empty JSON array gives an empty list rather
                        // than leaving serviceIds unset.
                        if (nextHasValue()) col0.add(deserializeServiceIdDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // UserName is read as a plain string whenever its key appears, before or after the
                // list.
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
