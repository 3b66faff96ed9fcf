/*
 * Builds the HTTP request for the time-series statistics call: a POST to
 * /TimeSeriesServiceStatistics carrying the JSON body from
 * serializeGetTimeSeriesServiceStatisticsOperationBody. It has the same shape as the service-graph
 * serializer and differs only in its path and its body function.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.GetTimeSeriesServiceStatisticsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTimeSeriesServiceStatisticsOperationSerializer : HttpSerializer.NonStreaming<GetTimeSeriesServiceStatisticsRequest> {
    override fun serialize(context: ExecutionContext, input: GetTimeSeriesServiceStatisticsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/TimeSeriesServiceStatistics"
        }
        builder.body  = HttpBody.fromBytes(serializeGetTimeSeriesServiceStatisticsOperationBody(context, input))
        // Content-Type is set to JSON only if the body is non-empty and no such header exists yet.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
