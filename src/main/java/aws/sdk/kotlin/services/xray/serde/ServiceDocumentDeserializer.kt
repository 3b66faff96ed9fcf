/*
 * Reads a JSON service entry into a Service model, covering strings, an integer id, a boolean, two
 * epoch-second timestamps, a nested statistics object and three lists. Scalar keys are assigned
 * straight onto the builder. Each list key opens a nested list read whose elements are collected
 * into a fresh mutable list. Struct values are handed to deserializeServiceStatisticsDocument, and
 * histogram list elements to deserializeHistogramEntryDocument. All nested readers consume from
 * the same deserializer, so each must leave it positioned just after the value it read.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.HistogramEntry
import aws.sdk.kotlin.services.xray.model.Service
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeServiceDocument(deserializer: Deserializer): Service {
    val builder = Service.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    // Twelve descriptors are registered, and each has a matching branch in the when below. A
    // descriptor registered without a branch would have its value skipped by the else case.
    val DURATIONHISTOGRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DurationHistogram"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Names"))
    val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ReferenceId"))
    val RESPONSETIMEHISTOGRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResponseTimeHistogram"))
    val ROOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Root"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val SUMMARYSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SummaryStatistics"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(DURATIONHISTOGRAM_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NAMES_DESCRIPTOR)
        field(REFERENCEID_DESCRIPTOR)
        field(RESPONSETIMEHISTOGRAM_DESCRIPTOR)
        field(ROOT_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(SUMMARYSTATISTICS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // Both histogram lists are built the same way, with a new list per occurrence. A
                // key repeated in the input therefore replaces the earlier list rather than
                // appending to it.
                DURATIONHISTOGRAM_DESCRIPTOR.index -> builder.durationHistogram = deserializer.deserializeList(DURATIONHISTOGRAM_DESCRIPTOR) {
                    val col0 = mutableListOf<HistogramEntry>()
                    while (hasNextElement()) {
                        // A null element is consumed with deserializeNull and dropped, so [e1,
                        // null, e2] becomes a two-entry list. The null must still be consumed so
                        // that the next hasNextElement call starts at the following element.
                        if (nextHasValue()) col0.add(deserializeHistogramEntryDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // EndTime and StartTime are read as EPOCH_SECONDS, so a JSON number such as 90.5
                // becomes an instant ninety and a half seconds after the Unix epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NAMES_DESCRIPTOR.index -> builder.names = deserializer.deserializeList(NAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                REFERENCEID_DESCRIPTOR.index -> builder.referenceId = deserializeInt()
                RESPONSETIMEHISTOGRAM_DESCRIPTOR.index -> builder.responseTimeHistogram = deserializer.deserializeList(RESPONSETIMEHISTOGRAM_DESCRIPTOR) {
                    val col0 = mutableListOf<HistogramEntry>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeHistogramEntryDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                ROOT_DESCRIPTOR.index -> builder.root = deserializeBoolean()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                // SummaryStatistics is the only struct field. Its whole object is read by
                // deserializeServiceStatisticsDocument, which runs its own field loop before this
                // loop resumes at the next key.
                SUMMARYSTATISTICS_DESCRIPTOR.index -> builder.summaryStatistics = deserializeServiceStatisticsDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
