// The library's one example: serializes a BatchGetTraces request for the trace IDs it is given,
// then reads a response payload from a file with an HTTP status, as a transport would hand them on.
package example

import aws.sdk.kotlin.services.xray.model.BatchGetTracesRequest
import aws.sdk.kotlin.services.xray.model.XRayException
import aws.sdk.kotlin.services.xray.serde.BatchGetTracesOperationDeserializer
import aws.sdk.kotlin.services.xray.serde.BatchGetTracesOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.io.File

fun main(args: Array<String>) {
    require(args.size >= 3) { "usage: <response-payload-file> <http-status> <trace-id>..." }
    val context = ExecutionContext()
    val request = BatchGetTracesOperationSerializer().serialize(context, BatchGetTracesRequest { traceIds = args.drop(2) })
    println("${request.method} ${request.url.path.encoded}")
    println("headers: ${request.headers}")
    println("body: ${request.body.readBytes().decodeToString()}")

    val payload = File(args[0]).readBytes()
    val response = HttpResponse(HttpStatusCode(args[1].toInt()), Headers(), HttpBody.fromBytes(payload))
    try {
        println(BatchGetTracesOperationDeserializer().deserialize(context, HttpCall(request, response), payload))
    } catch (e: XRayException) {
        val code = e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]
        println("${e::class.simpleName}: code=$code message=${e.message}")
    }
}
