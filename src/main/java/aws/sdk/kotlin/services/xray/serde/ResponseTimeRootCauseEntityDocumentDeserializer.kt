/*
 * Turns a JSON object into a ResponseTimeRootCauseEntity, reading Coverage as a double, Name as a
 * string and Remote as a boolean into a builder and returning the built value; the service
 * deserializer calls it for each EntityPath element.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.ResponseTimeRootCauseEntity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResponseTimeRootCauseEntityDocument(deserializer: Deserializer): ResponseTimeRootCauseEntity {
    val builder = ResponseTimeRootCauseEntity.Builder()
    val COVERAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Coverage"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REMOTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Remote"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COVERAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REMOTE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COVERAGE_DESCRIPTOR.index -> builder.coverage = deserializeDouble()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REMOTE_DESCRIPTOR.index -> builder.remote = deserializeBoolean()
                // findNextFieldIndex returns null once the object has no more fields, and that is
                // the only exit from the loop; any other unmatched index is skipped, so unknown
                // keys do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
