/*
 * Reads one JSON object into an AvailabilityZoneDetail, keeping only its "Name" string member and
 * passing over every other member.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.AvailabilityZoneDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAvailabilityZoneDetailDocument(deserializer: Deserializer): AvailabilityZoneDetail {
    val builder = AvailabilityZoneDetail.Builder()
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val AVAILABILITYZONEDETAIL_DESCRIPTOR = SdkObjectDescriptor.build {
        field(nameDescriptor)
    }
    deserializer.deserializeStruct(AVAILABILITYZONEDETAIL_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Unknown
        // members go to skipValue so the reader stays positioned at the next member.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                nameDescriptor.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been read, so it sees every field the loop set.
    builder.correctErrors()
    return builder.build()
}
