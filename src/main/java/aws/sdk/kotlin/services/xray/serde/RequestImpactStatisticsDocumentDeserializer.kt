/*
 * Reads a JSON object of three request counts into RequestImpactStatistics, matching each key to a
 * Long descriptor and assigning the value to the builder before build.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.RequestImpactStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRequestImpactStatisticsDocument(deserializer: Deserializer): RequestImpactStatistics {
    val builder = RequestImpactStatistics.Builder()
    // All three counts are Long descriptors read with deserializeLong, so a count above
    // Int.MAX_VALUE, such as 3000000000, still fits.
    val FAULTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("FaultCount"))
    val OKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("OkCount"))
    val TOTALCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TotalCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAULTCOUNT_DESCRIPTOR)
        field(OKCOUNT_DESCRIPTOR)
        field(TOTALCOUNT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FAULTCOUNT_DESCRIPTOR.index -> builder.faultCount = deserializeLong()
                OKCOUNT_DESCRIPTOR.index -> builder.okCount = deserializeLong()
                TOTALCOUNT_DESCRIPTOR.index -> builder.totalCount = deserializeLong()
                // Each count is set only if its key appears. An object such as {"OkCount":5}
                // leaves faultCount and totalCount unassigned on the builder when correctErrors
                // runs.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
