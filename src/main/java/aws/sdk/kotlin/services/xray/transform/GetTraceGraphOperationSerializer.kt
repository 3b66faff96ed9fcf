/*
 * Builds the HTTP request for the GetTraceGraph operation. It is a POST to /TraceGraph, and its
 * body is the JSON that serializeGetTraceGraphOperationBody produces from the request.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.GetTraceGraphRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTraceGraphOperationSerializer : HttpSerialize<GetTraceGraphRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetTraceGraphRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/TraceGraph" }
        // All request data travels in this JSON body; the only other request detail set here is
        // the fixed path.
        val payload = serializeGetTraceGraphOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type a caller already set untouched and only fills in
            // JSON when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
