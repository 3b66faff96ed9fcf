/*
 * Reads one JSON object into an Insight by walking its keys and sending each known key to the
 * matching builder property. Field descriptors are built anew on every call and registered in an
 * object descriptor, and deserializeStruct then yields one field index per key until none remain.
 * Nested objects and list elements go to sibling deserialize*Document functions that share the
 * same deserializer, so each call consumes exactly its own value from the stream. The builder is
 * filled in place and built only after the loop ends.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.AnomalousService
import aws.sdk.kotlin.services.xray.model.Insight
import aws.sdk.kotlin.services.xray.model.InsightCategory
import aws.sdk.kotlin.services.xray.model.InsightState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeInsightDocument(deserializer: Deserializer): Insight {
    val builder = Insight.Builder()
    // Each descriptor pairs a serial kind with the JSON key it matches. The when below compares
    // against their indexes, so any descriptor used there must also be passed to field() in
    // OBJ_DESCRIPTOR.
    val CATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Categories"))
    val CLIENTREQUESTIMPACTSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClientRequestImpactStatistics"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val GROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupARN"))
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupName"))
    val INSIGHTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InsightId"))
    val ROOTCAUSESERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RootCauseServiceId"))
    val ROOTCAUSESERVICEREQUESTIMPACTSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RootCauseServiceRequestImpactStatistics"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Summary"))
    val TOPANOMALOUSSERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TopAnomalousServices"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATEGORIES_DESCRIPTOR)
        field(CLIENTREQUESTIMPACTSTATISTICS_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(GROUPARN_DESCRIPTOR)
        field(GROUPNAME_DESCRIPTOR)
        field(INSIGHTID_DESCRIPTOR)
        field(ROOTCAUSESERVICEID_DESCRIPTOR)
        field(ROOTCAUSESERVICEREQUESTIMPACTSTATISTICS_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(SUMMARY_DESCRIPTOR)
        field(TOPANOMALOUSSERVICES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. The loop runs until findNextFieldIndex returns null, and a
        // repeated key simply overwrites the earlier assignment.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CATEGORIES_DESCRIPTOR.index -> builder.categories =
                    deserializer.deserializeList(CATEGORIES_DESCRIPTOR) {
                        val col0 = mutableListOf<InsightCategory>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed and then skipped with continue, so
                            // it never reaches the list. For example, a three-element array whose
                            // middle entry is null yields a two-element list.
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

                // This key and RootCauseServiceRequestImpactStatistics use the same nested
                // deserializer; only the target property differs.
                CLIENTREQUESTIMPACTSTATISTICS_DESCRIPTOR.index -> builder.clientRequestImpactStatistics = deserializeRequestImpactStatisticsDocument(deserializer)
                // The timestamp is read as seconds since the Unix epoch, so a value of 60 means
                // one minute after it.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                GROUPARN_DESCRIPTOR.index -> builder.groupArn = deserializeString()
                GROUPNAME_DESCRIPTOR.index -> builder.groupName = deserializeString()
                INSIGHTID_DESCRIPTOR.index -> builder.insightId = deserializeString()
                ROOTCAUSESERVICEID_DESCRIPTOR.index -> builder.rootCauseServiceId = deserializeServiceIdDocument(deserializer)
                ROOTCAUSESERVICEREQUESTIMPACTSTATISTICS_DESCRIPTOR.index -> builder.rootCauseServiceRequestImpactStatistics = deserializeRequestImpactStatisticsDocument(deserializer)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The enum is read as a plain string and converted through InsightState.fromValue.
                STATE_DESCRIPTOR.index -> builder.state = InsightState.fromValue(deserializeString())
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeString()
                TOPANOMALOUSSERVICES_DESCRIPTOR.index -> builder.topAnomalousServices =
                    deserializer.deserializeList(TOPANOMALOUSSERVICES_DESCRIPTOR) {
                        val col0 = mutableListOf<AnomalousService>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeAnomalousServiceDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }

                // A null index means the object has no more keys and ends the loop. Any other
                // unmatched index belongs to a key outside the twelve descriptors, and skipValue
                // consumes its value so the next key can be read.
                null -> break@loop
                else -> skipValue()
            }
        }

    }
    // correctErrors runs after every key has been read and before build, so it sees the final
    // value of each assigned property; keys absent from the JSON were never assigned.
    builder.correctErrors()
    return builder.build()
}
