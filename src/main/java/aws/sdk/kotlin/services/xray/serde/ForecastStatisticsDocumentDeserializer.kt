/*
 * Reads a ForecastStatistics object, storing FaultCountHigh and FaultCountLow as Long and skipping
 * every other key.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.ForecastStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeForecastStatisticsDocument(deserializer: Deserializer): ForecastStatistics {
    val builder = ForecastStatistics.Builder()
    val FAULTCOUNTHIGH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("FaultCountHigh"))
    val FAULTCOUNTLOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("FaultCountLow"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAULTCOUNTHIGH_DESCRIPTOR)
        field(FAULTCOUNTLOW_DESCRIPTOR)
    }

    // Keys arrive in any order; each is matched through its descriptor's index in OBJ_DESCRIPTOR.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FAULTCOUNTHIGH_DESCRIPTOR.index -> builder.faultCountHigh = deserializeLong()
                // High and low are stored as read; nothing here checks that low does not exceed
                // high.
                FAULTCOUNTLOW_DESCRIPTOR.index -> builder.faultCountLow = deserializeLong()
                // The null returned at the object's close ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called before build.
    builder.correctErrors()
    return builder.build()
}
