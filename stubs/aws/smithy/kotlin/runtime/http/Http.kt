// Stand-in for the runtime's HTTP types (see README): nothing here sends a request; a caller hands
// the library a response and its payload.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.util.TreeMap

data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)

data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

enum class HttpMethod { GET, POST }

/** Header names are looked up without regard to case. */
class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    override fun toString(): String = values.toString()
}

sealed class HttpBody {
    abstract fun readBytes(): ByteArray

    object Empty : HttpBody() {
        override fun readBytes(): ByteArray = ByteArray(0)
    }

    class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun readBytes(): ByteArray = bytes
    }

    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}
