/*
 * Turns the HTTP call for GetTraceSummaries into a GetTraceSummariesResponse. A non-success status
 * goes to throwGetTraceSummariesError; otherwise the whole body is read and parsed into a builder.
 */
package aws.sdk.kotlin.services.xray.transform

import aws.sdk.kotlin.services.xray.model.GetTraceSummariesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTraceSummariesOperationDeserializer : HttpDeserialize<GetTraceSummariesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetTraceSummariesResponse {
        val response = call.response
        // The status is checked before the body is read, so error responses go to the error helper
        // ahead of any success parsing.
        if (!response.status.isSuccess()) {
            throwGetTraceSummariesError(context, call)
        }
        val builder = GetTraceSummariesResponse.Builder()
        val payload = response.body.readAll()
        // With a null payload, parsing is skipped and build() returns a response with the
        // builder's fields unset.
        if (payload != null) {
            deserializeGetTraceSummariesOperationBody(builder, payload)
        }
        return builder.build()
    }
}
