/*
 * Encodes a GetTimeSeriesServiceStatisticsRequest as a JSON object body and returns its bytes.
 * Each non-null request property is written under its key. Null properties are left out rather
 * than written as null. Times go out as epoch seconds.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.GetTimeSeriesServiceStatisticsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeGetTimeSeriesServiceStatisticsOperationBody(context: ExecutionContext, input: GetTimeSeriesServiceStatisticsRequest): ByteArray {
    val serializer = JsonSerializer()

    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val ENTITYSELECTOREXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EntitySelectorExpression"))
    val FORECASTSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ForecastStatistics"))
    val GROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupARN"))
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupName"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Period"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    // The descriptors registered here must cover every field written below; the write order
    // follows the calls in the block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(ENTITYSELECTOREXPRESSION_DESCRIPTOR)
        field(FORECASTSTATISTICS_DESCRIPTOR)
        field(GROUPARN_DESCRIPTOR)
        field(GROUPNAME_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PERIOD_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // EPOCH_SECONDS writes the instant as a number of seconds since the epoch, so an instant
        // 90 seconds after it is written as 90.
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.entitySelectorExpression?.let { field(ENTITYSELECTOREXPRESSION_DESCRIPTOR, it) }
        // Written only when set: true or false goes out as a JSON boolean, and null omits the key.
        input.forecastStatistics?.let { field(FORECASTSTATISTICS_DESCRIPTOR, it) }
        // The property groupArn is written under the key spelled GroupARN, as its descriptor names
        // it.
        input.groupArn?.let { field(GROUPARN_DESCRIPTOR, it) }
        input.groupName?.let { field(GROUPNAME_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // Period is an integer field; a request with period 60 and nothing else set gives
        // {"Period":60}.
        input.period?.let { field(PERIOD_DESCRIPTOR, it) }
        // StartTime uses the same epoch-seconds format as EndTime.
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }

    // Returns the encoded bytes once the struct block has closed the object.
    return serializer.toByteArray()
}
