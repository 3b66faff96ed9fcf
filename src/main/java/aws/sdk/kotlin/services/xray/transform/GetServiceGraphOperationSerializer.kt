/*
 * Builds the HTTP request for GetServiceGraph: a POST to the fixed path /ServiceGraph whose body
 * is the JSON that serializeGetServiceGraphOperationBody produces from the request.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.GetServiceGraphRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetServiceGraphOperationSerializer : HttpSerialize<GetServiceGraphRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetServiceGraphRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/ServiceGraph"
        }

        builder.body = ByteArrayContent(serializeGetServiceGraphOperationBody(context, input))
        // setMissing adds the JSON Content-Type only if no Content-Type header is already on the
        // builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
