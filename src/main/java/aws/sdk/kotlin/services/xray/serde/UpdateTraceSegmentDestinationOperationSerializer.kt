/*
 * Builds the HTTP request for UpdateTraceSegmentDestination: a POST to a fixed path. Its body
 * comes from serializeUpdateTraceSegmentDestinationOperationBody, and a JSON Content-Type is added
 * when that body is non-empty.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.UpdateTraceSegmentDestinationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateTraceSegmentDestinationOperationSerializer : HttpSerializer.NonStreaming<UpdateTraceSegmentDestinationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateTraceSegmentDestinationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/UpdateTraceSegmentDestination"
        }
        val payload = serializeUpdateTraceSegmentDestinationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves a Content-Type
        // already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
