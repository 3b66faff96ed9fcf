/*
 * Turns the HTTP result of a BatchGetTraces call into a BatchGetTracesResponse. A non-success
 * status goes to the error path, which throws; otherwise the JSON body, if present, fills a
 * builder.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.BatchGetTracesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchGetTracesOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetTracesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetTracesResponse {
        val response = call.response
        val builder = BatchGetTracesResponse.Builder()
        // throwBatchGetTracesError returns Nothing, so for an error status none of the lines below
        // run.
        if (!response.status.isSuccess()) throwBatchGetTracesError(context, call, payload)
        // A null payload leaves every response field unset.
        if (payload != null) deserializeBatchGetTracesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
