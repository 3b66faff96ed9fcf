/*
 * Reads one JSON object into an InsightSummary by filling an InsightSummary.Builder as each key
 * arrives, then building it. Each key is matched through a locally built object descriptor to a
 * branch that reads its value. Nested structures (impact statistics, service id, anomalous
 * services) go to their own document deserializers, which are given the same deserializer and read
 * their part of the stream in place. After the object ends, correctErrors runs on the builder
 * before build.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.AnomalousService
import aws.sdk.kotlin.services.xray.model.InsightCategory
import aws.sdk.kotlin.services.xray.model.InsightState
import aws.sdk.kotlin.services.xray.model.InsightSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeInsightSummaryDocument(deserializer: Deserializer): InsightSummary {
    // Keys may arrive in any order. Each branch assigns rather than appends, so if a key repeats,
    // the later value replaces the earlier one, lists included.
    val builder = InsightSummary.Builder()
    // The JsonSerialName text must match the wire key exactly, including capitalisation such as
    // GroupARN, or that key falls through to skipValue.
    val CATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Categories"))
    val CLIENTREQUESTIMPACTSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClientRequestImpactStatistics"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val GROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupARN"))
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupName"))
    val INSIGHTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InsightId"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdateTime"))
    val ROOTCAUSESERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RootCauseServiceId"))
    val ROOTCAUSESERVICEREQUESTIMPACTSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RootCauseServiceRequestImpactStatistics"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Summary"))
    val TOPANOMALOUSSERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TopAnomalousServices"))
    // The when below matches on these descriptors' indexes, so every descriptor with a branch must
    // be registered in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATEGORIES_DESCRIPTOR)
        field(CLIENTREQUESTIMPACTSTATISTICS_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(GROUPARN_DESCRIPTOR)
        field(GROUPNAME_DESCRIPTOR)
        field(INSIGHTID_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(ROOTCAUSESERVICEID_DESCRIPTOR)
        field(ROOTCAUSESERVICEREQUESTIMPACTSTATISTICS_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(SUMMARY_DESCRIPTOR)
        field(TOPANOMALOUSSERVICES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. The label
        // lets the null branch leave the while from inside the when.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CATEGORIES_DESCRIPTOR.index -> {
                    builder.categories = deserializer.deserializeList(CATEGORIES_DESCRIPTOR) {
                        val col0 = mutableListOf<InsightCategory>()
                        while (hasNextElement()) {
                            // A null element is consumed with deserializeNull and then dropped by
                            // continue, so an array of two categories where one is null yields a
                            // one-element list.
                            val el0 = if (nextHasValue()) {
                                InsightCategory.fromValue(deserializeString())
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                // Client and root-cause statistics share one deserializer because both keys hold
                // the same structure type.
                CLIENTREQUESTIMPACTSTATISTICS_DESCRIPTOR.index -> builder.clientRequestImpactStatistics = deserializeRequestImpactStatisticsDocument(deserializer)
                // The value is read as a number of seconds since the Unix epoch. StartTime and
                // LastUpdateTime use the same format.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                GROUPARN_DESCRIPTOR.index -> builder.groupArn = deserializeString()
                GROUPNAME_DESCRIPTOR.index -> builder.groupName = deserializeString()
                INSIGHTID_DESCRIPTOR.index -> builder.insightId = deserializeString()
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ROOTCAUSESERVICEID_DESCRIPTOR.index -> builder.rootCauseServiceId = deserializeServiceIdDocument(deserializer)
                ROOTCAUSESERVICEREQUESTIMPACTSTATISTICS_DESCRIPTOR.index -> builder.rootCauseServiceRequestImpactStatistics = deserializeRequestImpactStatisticsDocument(deserializer)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // State comes in as a plain string and is converted with InsightState.fromValue.
                STATE_DESCRIPTOR.index -> builder.state = InsightState.fromValue(deserializeString())
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeString()
                TOPANOMALOUSSERVICES_DESCRIPTOR.index -> {
                    builder.topAnomalousServices = deserializer.deserializeList(TOPANOMALOUSSERVICES_DESCRIPTOR) {
                        val col0 = mutableListOf<AnomalousService>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // Each non-null element is a nested object read in place. Null
                                // elements are dropped as in Categories.
                                deserializeAnomalousServiceDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the whole object is consumed, so it sees every field that was present.
    builder.correctErrors()
    return builder.build()
}
