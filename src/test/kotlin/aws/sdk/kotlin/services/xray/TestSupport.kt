/*
 * Holds the helpers shared by the operation tests: one ExecutionContext, a decoder for a
 * serialized request body, and read and fails. read and fails wrap a payload in an HttpResponse
 * with a chosen status and headers and hand it to a non-streaming deserializer.
 */
package aws.sdk.kotlin.services.xray

import aws.sdk.kotlin.services.xray.model.XRayException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.assertThrows

/**
 * ExecutionContext has no members here, so every test shares one instance.
 */
val context = ExecutionContext()

/**
 * An unset body reads as zero bytes, so a request with no body decodes to an empty string.
 */
fun text(request: HttpRequestBuilder): String = request.body.readBytes().decodeToString()

fun <T> read(deserializer: HttpDeserializer.NonStreaming<T>, payload: String, status: Int = 200, vararg headers: Pair<String, String>): T {
    // Headers are set in the given order, so a repeated name keeps its last value; lookups ignore
    // case.
    val response = HttpResponse(HttpStatusCode(status), Headers().apply { headers.forEach { set(it.first, it.second) } }, HttpBody.fromBytes(payload.toByteArray()))
    // The payload goes both into the response body and into the separate payload argument; the
    // request in the HttpCall is an empty builder.
    return deserializer.deserialize(context, HttpCall(HttpRequestBuilder(), response), payload.toByteArray())
}

/**
 * Status 400 makes read take the error path; assertThrows fails the test unless an XRayException
 * is thrown, and returns that exception.
 */
fun fails(deserializer: HttpDeserializer.NonStreaming<*>, payload: String, vararg headers: Pair<String, String>): XRayException =
    assertThrows { read(deserializer, payload, 400, *headers) }

/**
 * Gives the error code held in the error metadata, or null when none was set.
 */
val XRayException.code: String? get() = sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]
