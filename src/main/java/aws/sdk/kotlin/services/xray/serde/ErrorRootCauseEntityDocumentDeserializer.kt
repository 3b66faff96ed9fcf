/*
 * Reads one ErrorRootCauseEntity: its Name, a Remote flag and an Exceptions array. Each array
 * element is read by deserializeRootCauseExceptionDocument from the same deserializer. Keys
 * outside these three are skipped.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.ErrorRootCauseEntity
import aws.sdk.kotlin.services.xray.model.RootCauseException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeErrorRootCauseEntityDocument(deserializer: Deserializer): ErrorRootCauseEntity {
    val builder = ErrorRootCauseEntity.Builder()
    val EXCEPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Exceptions"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REMOTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Remote"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCEPTIONS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REMOTE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The result of deserializeList is assigned whole, so a second Exceptions key
                // replaces the first list.
                EXCEPTIONS_DESCRIPTOR.index -> builder.exceptions = deserializer.deserializeList(EXCEPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<RootCauseException>()
                    while (hasNextElement()) {
                        // A null element is read past with deserializeNull and left out, so [null]
                        // yields an empty list, not a list holding null.
                        if (nextHasValue()) col0.add(deserializeRootCauseExceptionDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // Name is read as a plain string; if the key repeats, the later value replaces the
                // earlier one.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Remote is set only when the key is present; otherwise the builder keeps its own
                // value.
                REMOTE_DESCRIPTOR.index -> builder.remote = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called on the builder before build.
    builder.correctErrors()
    return builder.build()
}
