/*
 * Builds the HTTP request for BatchGetTraces: a POST to the fixed path /Traces whose body is the
 * JSON returned by serializeBatchGetTracesOperationBody.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.BatchGetTracesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchGetTracesOperationSerializer : HttpSerializer.NonStreaming<BatchGetTracesRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetTracesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/Traces"
        }
        val payload = serializeBatchGetTracesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not HttpBody.Empty. setMissing leaves a
        // value already present on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
