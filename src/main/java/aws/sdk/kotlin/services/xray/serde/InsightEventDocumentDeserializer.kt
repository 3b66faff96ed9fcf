/*
 * Reads one JSON object into an InsightEvent in the same key-driven way. Five field descriptors
 * are registered in an object descriptor, and deserializeStruct yields the index of each key
 * found. Each index sends its value either to a builder property or to a sibling deserializer that
 * shares the same stream. Unknown keys are skipped, absent keys are left unassigned, and the
 * builder is built once the object is exhausted.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.AnomalousService
import aws.sdk.kotlin.services.xray.model.InsightEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeInsightEventDocument(deserializer: Deserializer): InsightEvent {
    val builder = InsightEvent.Builder()
    val CLIENTREQUESTIMPACTSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClientRequestImpactStatistics"))
    val EVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EventTime"))
    val ROOTCAUSESERVICEREQUESTIMPACTSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RootCauseServiceRequestImpactStatistics"))
    val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Summary"))
    val TOPANOMALOUSSERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TopAnomalousServices"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTIMPACTSTATISTICS_DESCRIPTOR)
        field(EVENTTIME_DESCRIPTOR)
        field(ROOTCAUSESERVICEREQUESTIMPACTSTATISTICS_DESCRIPTOR)
        field(SUMMARY_DESCRIPTOR)
        field(TOPANOMALOUSSERVICES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLIENTREQUESTIMPACTSTATISTICS_DESCRIPTOR.index -> builder.clientRequestImpactStatistics = deserializeRequestImpactStatisticsDocument(deserializer)
                // EventTime is read as epoch seconds, so a value of 60 is one minute after the
                // epoch.
                EVENTTIME_DESCRIPTOR.index -> builder.eventTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ROOTCAUSESERVICEREQUESTIMPACTSTATISTICS_DESCRIPTOR.index -> builder.rootCauseServiceRequestImpactStatistics = deserializeRequestImpactStatisticsDocument(deserializer)
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeString()
                TOPANOMALOUSSERVICES_DESCRIPTOR.index -> builder.topAnomalousServices =
                    deserializer.deserializeList(TOPANOMALOUSSERVICES_DESCRIPTOR) {
                        val col0 = mutableListOf<AnomalousService>()
                        while (hasNextElement()) {
                            // Null array entries are consumed and dropped through continue, so an
                            // array holding only null produces an empty list rather than a list
                            // containing null.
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

                // The loop ends only when no key remains. An unmatched index is skipped with
                // skipValue so that an unlisted key does not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }

    }
    // correctErrors is called once, after all keys have been applied and before build.
    builder.correctErrors()
    return builder.build()
}
