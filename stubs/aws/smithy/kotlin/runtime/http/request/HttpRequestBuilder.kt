// Stand-in for the runtime's request builder (see README): only what serde/ calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url: UrlBuilder = UrlBuilder()
    val headers: Headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

/**
 * Holds only a path; the runtime's UrlBuilder also has host and query.
 */
class UrlBuilder {
    val path: PathBuilder = PathBuilder()

    class PathBuilder {
        var encoded: String = "/"
    }
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
