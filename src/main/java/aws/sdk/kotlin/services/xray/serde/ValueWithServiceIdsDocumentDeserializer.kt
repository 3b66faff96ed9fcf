/*
 * Reads a JSON object into a ValueWithServiceIds, taking an AnnotationValue sub-object and a
 * ServiceIds array. Both nested shapes are parsed by their own document functions on the same
 * deserializer stream. Keys other than these two have their values skipped.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.ServiceId
import aws.sdk.kotlin.services.xray.model.ValueWithServiceIds
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at this object. The loop ends when findNextFieldIndex
 * returns null, after which the builder is corrected and built.
 */
fun deserializeValueWithServiceIdsDocument(deserializer: Deserializer): ValueWithServiceIds {
    val builder = ValueWithServiceIds.Builder()
    val ANNOTATIONVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AnnotationValue"))
    val SERVICEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ServiceIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATIONVALUE_DESCRIPTOR)
        field(SERVICEIDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANNOTATIONVALUE_DESCRIPTOR.index -> builder.annotationValue = deserializeAnnotationValueDocument(deserializer)
                // The list is collected afresh each time the key is met, so a repeated ServiceIds
                // key replaces the earlier list rather than appending to it.
                SERVICEIDS_DESCRIPTOR.index -> builder.serviceIds = deserializer.deserializeList(SERVICEIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<ServiceId>()
                    while (hasNextElement()) {
                        // Null array entries are consumed with deserializeNull and then dropped.
                        // For example, [ {…}, null, {…} ] yields a list of two ServiceIds.
                        val el0 = if (nextHasValue()) {
                            deserializeServiceIdDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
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
