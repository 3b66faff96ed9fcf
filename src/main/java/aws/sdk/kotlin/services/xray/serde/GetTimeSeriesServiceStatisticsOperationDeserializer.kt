/*
 * Converts an HTTP response for the time-series statistics call into a
 * GetTimeSeriesServiceStatisticsResponse. Any non-success status goes to
 * throwGetTimeSeriesServiceStatisticsError, which always throws; otherwise the JSON payload fills
 * a builder that is then built.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.GetTimeSeriesServiceStatisticsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTimeSeriesServiceStatisticsOperationDeserializer : HttpDeserializer.NonStreaming<GetTimeSeriesServiceStatisticsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTimeSeriesServiceStatisticsResponse {
        if (!call.response.status.isSuccess()) {
            throwGetTimeSeriesServiceStatisticsError(context, call, payload)
        }
        val builder = GetTimeSeriesServiceStatisticsResponse.Builder()

        // A null payload skips parsing and leaves the builder unfilled before it is built.
        if (payload != null) {
            deserializeGetTimeSeriesServiceStatisticsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
