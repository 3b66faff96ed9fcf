/*
 * Turns the HTTP reply to UpdateTraceSegmentDestination into a response object: a non-success
 * status goes to the error thrower, which never returns. On success, any JSON body fills a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.UpdateTraceSegmentDestinationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateTraceSegmentDestinationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTraceSegmentDestinationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateTraceSegmentDestinationResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateTraceSegmentDestinationError(context, call, payload)
        val builder = UpdateTraceSegmentDestinationResponse.Builder()
        // A null payload skips body parsing, so destination and status stay as the builder left
        // them before correctErrors runs.
        if (payload != null) {
            deserializeUpdateTraceSegmentDestinationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
