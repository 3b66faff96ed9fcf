/*
 * Reads a HistogramEntry object, storing Count as Int and Value as Double.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.HistogramEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHistogramEntryDocument(deserializer: Deserializer): HistogramEntry {
    val builder = HistogramEntry.Builder()
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Count"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    // Key order does not matter: {"Value":0.5,"Count":3} sets count 3 and value 0.5.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Count is read as Int, unlike the Long counts read by the statistics readers in
                // this package.
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                // A null index ends the loop at the object's close; unknown keys go to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called before build.
    builder.correctErrors()
    return builder.build()
}
