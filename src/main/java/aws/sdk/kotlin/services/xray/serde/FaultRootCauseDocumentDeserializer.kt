/*
 * Reads a FaultRootCause, made of a ClientImpacting flag and a Services array. Each array element
 * goes to deserializeFaultRootCauseServiceDocument, which in turn reads entity paths and their
 * exceptions. The whole nested tree is read from one shared deserializer.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.FaultRootCause
import aws.sdk.kotlin.services.xray.model.FaultRootCauseService
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFaultRootCauseDocument(deserializer: Deserializer): FaultRootCause {
    val builder = FaultRootCause.Builder()
    val CLIENTIMPACTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ClientImpacting"))
    val SERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Services"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTIMPACTING_DESCRIPTOR)
        field(SERVICES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The flag is read only if the key is present; absent, the builder keeps its own
                // value.
                CLIENTIMPACTING_DESCRIPTOR.index -> builder.clientImpacting = deserializeBoolean()
                // A fresh list is built each time this key is read, so a repeated Services key
                // replaces rather than extends the earlier list.
                SERVICES_DESCRIPTOR.index -> builder.services = deserializer.deserializeList(SERVICES_DESCRIPTOR) {
                    val col0 = mutableListOf<FaultRootCauseService>()
                    while (hasNextElement()) {
                        // Null elements are consumed and left out, so [{...}, null] gives one
                        // service.
                        if (nextHasValue()) col0.add(deserializeFaultRootCauseServiceDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called before build, after every key.
    builder.correctErrors()
    return builder.build()
}
