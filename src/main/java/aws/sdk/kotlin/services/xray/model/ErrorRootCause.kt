/*
 * Holds an optional clientImpacting flag and an optional list of ErrorRootCauseService entries,
 * read once from a Builder by the private constructor. The companion invoke builds from an empty
 * Builder, and copy from one preloaded with both current values. The services list is passed by
 * reference on both paths. FaultRootCause has the same two-field shape, but equals never matches
 * across the two classes because it checks javaClass first.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A root cause of an error, traced through the services it passed.
 */
public class ErrorRootCause private constructor(builder: Builder) {
    public val clientImpacting: kotlin.Boolean? = builder.clientImpacting
    public val services: List<ErrorRootCauseService>? = builder.services

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ErrorRootCause = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "ErrorRootCause(" +
        "clientImpacting=$clientImpacting," +
        "services=$services)"

    /**
     * Hashes clientImpacting, then services, with multiplier 31 and null as 0. On the JVM true
     * hashes to 1231, so clientImpacting = true with no services gives 1231 * 31 = 38161.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientImpacting?.hashCode() ?: 0
        result = 31 * result + (services?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ErrorRootCause

        if (clientImpacting != other.clientImpacting) return false
        if (services != other.services) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ErrorRootCause = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientImpacting: kotlin.Boolean? = null
        public var services: List<ErrorRootCauseService>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ErrorRootCause) : this() {
            this.clientImpacting = x.clientImpacting
            this.services = x.services
        }

        @PublishedApi
        internal fun build(): ErrorRootCause = ErrorRootCause(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
