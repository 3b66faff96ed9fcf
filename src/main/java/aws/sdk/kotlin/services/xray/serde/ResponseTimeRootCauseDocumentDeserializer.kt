/*
 * Reads a JSON object into a ResponseTimeRootCause by walking its fields one at a time and routing
 * each known key to the matching builder property. The Services array is read element by element,
 * and each non-null element is handed to deserializeResponseTimeRootCauseServiceDocument, which in
 * turn reads the nested entity lists. Keys with no matching descriptor are skipped, and the
 * builder's correctErrors runs before build once the object ends.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.ResponseTimeRootCause
import aws.sdk.kotlin.services.xray.model.ResponseTimeRootCauseService
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResponseTimeRootCauseDocument(deserializer: Deserializer): ResponseTimeRootCause {
    val builder = ResponseTimeRootCause.Builder()
    val CLIENTIMPACTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ClientImpacting"))
    val SERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Services"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTIMPACTING_DESCRIPTOR)
        field(SERVICES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A key that appears twice is simply assigned again, so its last value wins.
            when (findNextFieldIndex()) {
                CLIENTIMPACTING_DESCRIPTOR.index -> builder.clientImpacting = deserializeBoolean()
                SERVICES_DESCRIPTOR.index -> builder.services = deserializer.deserializeList(SERVICES_DESCRIPTOR) {
                    val col0 = mutableListOf<ResponseTimeRootCauseService>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed with deserializeNull and then dropped,
                        // so an array of s1, null, s2 yields a two-item list.
                        val el0 = if (nextHasValue()) { deserializeResponseTimeRootCauseServiceDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) {
                            col0.add(el0)
                        }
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
