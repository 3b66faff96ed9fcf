/*
 * Holds the HTTP fields of a trace: client IP, method, status code, URL and user agent, all
 * nullable. Values come in through the Builder via invoke or copy and are frozen by build, and
 * toString prints each of them in order.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The HTTP request and response of a trace.
 */
public class Http private constructor(builder: Builder) {
    public val clientIp: kotlin.String? = builder.clientIp
    public val httpMethod: kotlin.String? = builder.httpMethod
    /**
     * Stored as an Int with no range check here; null means the status was not set.
     */
    public val httpStatus: kotlin.Int? = builder.httpStatus
    public val httpUrl: kotlin.String? = builder.httpUrl
    public val userAgent: kotlin.String? = builder.userAgent

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Http = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "Http(" +
        "clientIp=$clientIp," +
        "httpMethod=$httpMethod," +
        "httpStatus=$httpStatus," +
        "httpUrl=$httpUrl," +
        "userAgent=$userAgent)"

    /**
     * Each step is 31 * result + hash, null adding 0; with only httpStatus = 200 set, the result
     * is 200 after that step, then 6200 and 192200 after the two fields that follow it.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientIp?.hashCode() ?: 0
        result = 31 * result + (httpMethod?.hashCode() ?: 0)
        result = 31 * result + (httpStatus?.hashCode() ?: 0)
        result = 31 * result + (httpUrl?.hashCode() ?: 0)
        result = 31 * result + (userAgent?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Http

        if (clientIp != other.clientIp) return false
        if (httpMethod != other.httpMethod) return false
        if (httpStatus != other.httpStatus) return false
        if (httpUrl != other.httpUrl) return false
        if (userAgent != other.userAgent) return false

        return true
    }

    /**
     * Builds a new Http from this one with block applied, so copy { httpStatus = 404 } keeps the
     * method, URL, IP and agent.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): Http = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientIp: kotlin.String? = null
        public var httpMethod: kotlin.String? = null
        public var httpStatus: kotlin.Int? = null
        public var httpUrl: kotlin.String? = null
        public var userAgent: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Http) : this() {
            this.clientIp = x.clientIp
            this.httpMethod = x.httpMethod
            this.httpStatus = x.httpStatus
            this.httpUrl = x.httpUrl
            this.userAgent = x.userAgent
        }

        @PublishedApi
        internal fun build(): Http = Http(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
