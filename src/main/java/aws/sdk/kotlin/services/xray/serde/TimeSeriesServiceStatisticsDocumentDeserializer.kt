/*
 * Reads one time-series point into TimeSeriesServiceStatistics: a timestamp plus edge,
 * service-summary and forecast statistics and a response-time histogram. Each struct-valued key is
 * handed to its own document reader. The histogram list is collected element by element through
 * deserializeHistogramEntryDocument, and all of these readers draw from one shared deserializer.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.HistogramEntry
import aws.sdk.kotlin.services.xray.model.TimeSeriesServiceStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeTimeSeriesServiceStatisticsDocument(deserializer: Deserializer): TimeSeriesServiceStatistics {
    val builder = TimeSeriesServiceStatistics.Builder()
    // Three of the five descriptors are Struct kinds. Each of their values is a whole nested
    // object consumed by a single call in the loop below.
    val EDGESUMMARYSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EdgeSummaryStatistics"))
    val RESPONSETIMEHISTOGRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResponseTimeHistogram"))
    val SERVICEFORECASTSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceForecastStatistics"))
    val SERVICESUMMARYSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceSummaryStatistics"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Timestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EDGESUMMARYSTATISTICS_DESCRIPTOR)
        field(RESPONSETIMEHISTOGRAM_DESCRIPTOR)
        field(SERVICEFORECASTSTATISTICS_DESCRIPTOR)
        field(SERVICESUMMARYSTATISTICS_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EDGESUMMARYSTATISTICS_DESCRIPTOR.index -> builder.edgeSummaryStatistics = deserializeEdgeStatisticsDocument(deserializer)
                RESPONSETIMEHISTOGRAM_DESCRIPTOR.index -> builder.responseTimeHistogram = deserializer.deserializeList(RESPONSETIMEHISTOGRAM_DESCRIPTOR) {
                    val col0 = mutableListOf<HistogramEntry>()
                    while (hasNextElement()) {
                        // Null histogram entries are consumed and left out, so a list of [entry,
                        // null] produces one HistogramEntry.
                        if (nextHasValue()) col0.add(deserializeHistogramEntryDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                SERVICEFORECASTSTATISTICS_DESCRIPTOR.index -> builder.serviceForecastStatistics = deserializeForecastStatisticsDocument(deserializer)
                // ServiceSummaryStatistics reuses deserializeServiceStatisticsDocument, the same
                // reader that fills a Service's summaryStatistics.
                SERVICESUMMARYSTATISTICS_DESCRIPTOR.index -> builder.serviceSummaryStatistics = deserializeServiceStatisticsDocument(deserializer)
                // The timestamp is read as epoch seconds, so a value of 60 maps to one minute
                // after the Unix epoch.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The null index marks the end of the object and is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
