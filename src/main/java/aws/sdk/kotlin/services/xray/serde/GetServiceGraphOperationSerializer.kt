/*
 * Turns a GetServiceGraphRequest into an HTTP request: a POST to the fixed path /ServiceGraph. Its
 * body is the JSON built by serializeGetServiceGraphOperationBody, and no request fields go into
 * the path, query or headers.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.GetServiceGraphRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetServiceGraphOperationSerializer : HttpSerializer.NonStreaming<GetServiceGraphRequest> {
    override fun serialize(context: ExecutionContext, input: GetServiceGraphRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/ServiceGraph"
        }
        builder.body  = HttpBody.fromBytes(serializeGetServiceGraphOperationBody(context, input))
        // The JSON content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
