/*
 * Builds the HTTP request for the statistics call. It is a POST to a fixed path, and its body is
 * the input serialized to JSON bytes by serializeGetTimeSeriesServiceStatisticsOperationBody.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.GetTimeSeriesServiceStatisticsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTimeSeriesServiceStatisticsOperationSerializer : HttpSerialize<GetTimeSeriesServiceStatisticsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetTimeSeriesServiceStatisticsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/TimeSeriesServiceStatistics"
        }

        val payload = serializeGetTimeSeriesServiceStatisticsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // The JSON content type is added only for a non-empty body, and setMissing leaves any
        // Content-Type header that is already set untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
