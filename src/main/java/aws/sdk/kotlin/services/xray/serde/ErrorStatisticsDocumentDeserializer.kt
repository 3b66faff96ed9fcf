/*
 * Reads an ErrorStatistics object, storing OtherCount, ThrottleCount and TotalCount as Long
 * values. Any other key is skipped.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.ErrorStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeErrorStatisticsDocument(deserializer: Deserializer): ErrorStatistics {
    val builder = ErrorStatistics.Builder()
    val OTHERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("OtherCount"))
    val THROTTLECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ThrottleCount"))
    val TOTALCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TotalCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OTHERCOUNT_DESCRIPTOR)
        field(THROTTLECOUNT_DESCRIPTOR)
        field(TOTALCOUNT_DESCRIPTOR)
    }

    // Keys may arrive in any order; each is matched by its descriptor's index in OBJ_DESCRIPTOR.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OTHERCOUNT_DESCRIPTOR.index -> builder.otherCount = deserializeLong()
                THROTTLECOUNT_DESCRIPTOR.index -> builder.throttleCount = deserializeLong()
                // The three counts are stored as read; nothing here checks that TotalCount matches
                // the other two.
                TOTALCOUNT_DESCRIPTOR.index -> builder.totalCount = deserializeLong()
                // The end of the object yields null, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called before build, after the last key.
    builder.correctErrors()
    return builder.build()
}
