/*
 * Turns an HTTP call into a GetTimeSeriesServiceStatisticsResponse. A non-success status goes to
 * throwGetTimeSeriesServiceStatisticsError, which throws. On success the whole body is read and,
 * when present, decoded into a builder that is then built.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.GetTimeSeriesServiceStatisticsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTimeSeriesServiceStatisticsOperationDeserializer : HttpDeserialize<GetTimeSeriesServiceStatisticsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetTimeSeriesServiceStatisticsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The error function returns Nothing, so a failed status never reaches the builder
            // below.
            throwGetTimeSeriesServiceStatisticsError(context, call)
        }


        val builder = GetTimeSeriesServiceStatisticsResponse.Builder()

        val payload = response.body.readAll()
        if (payload != null) {
            deserializeGetTimeSeriesServiceStatisticsOperationBody(builder, payload)
        }

        return builder.build()
    }
}
