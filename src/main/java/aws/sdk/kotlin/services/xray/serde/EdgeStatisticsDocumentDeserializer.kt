/*
 * Builds an EdgeStatistics from one JSON object. Counts are read as Long and TotalResponseTime as
 * Double. The ErrorStatistics and FaultStatistics sub-objects each go to their own reader in this
 * package. Keys may come in any order, and an absent key leaves its builder field untouched.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.EdgeStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEdgeStatisticsDocument(deserializer: Deserializer): EdgeStatistics {
    val builder = EdgeStatistics.Builder()
    val ERRORSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ErrorStatistics"))
    val FAULTSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FaultStatistics"))
    val OKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("OkCount"))
    val TOTALCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TotalCount"))
    val TOTALRESPONSETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("TotalResponseTime"))
    // Only the keys listed here are recognised; any other key comes back as an unmatched index and
    // is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORSTATISTICS_DESCRIPTOR)
        field(FAULTSTATISTICS_DESCRIPTOR)
        field(OKCOUNT_DESCRIPTOR)
        field(TOTALCOUNT_DESCRIPTOR)
        field(TOTALRESPONSETIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Nested readers share the outer deserializer, so each one consumes its whole
                // sub-object before the loop resumes.
                ERRORSTATISTICS_DESCRIPTOR.index -> builder.errorStatistics = deserializeErrorStatisticsDocument(deserializer)
                FAULTSTATISTICS_DESCRIPTOR.index -> builder.faultStatistics = deserializeFaultStatisticsDocument(deserializer)
                // The counts are held as Long, so values beyond Int range are read without being
                // cut short.
                OKCOUNT_DESCRIPTOR.index -> builder.okCount = deserializeLong()
                TOTALCOUNT_DESCRIPTOR.index -> builder.totalCount = deserializeLong()
                // The total response time is a Double, so fractional values such as 1.25 keep
                // their fraction.
                TOTALRESPONSETIME_DESCRIPTOR.index -> builder.totalResponseTime = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the filled builder just before build turns it into the result.
    builder.correctErrors()
    return builder.build()
}
