/*
 * Pairs an optional clientImpacting flag with an optional list of FaultRootCauseService entries,
 * both read once from a Builder by the private constructor. New instances come from the companion
 * invoke on an empty Builder, or from copy, which preloads both current values before running the
 * block. The list reference is passed along, not duplicated. Because equals compares javaClass, an
 * ErrorRootCause holding the same values is never equal to this one.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A root cause of a fault, traced through the services it passed.
 */
public class FaultRootCause private constructor(builder: Builder) {
    public val clientImpacting: kotlin.Boolean? = builder.clientImpacting
    public val services: List<FaultRootCauseService>? = builder.services

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FaultRootCause = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "FaultRootCause(" +
        "clientImpacting=$clientImpacting," +
        "services=$services)"

    /**
     * false hashes to 1237 on the JVM and an empty services list to 1. So clientImpacting = false
     * with an empty list gives 1237 * 31 + 1 = 38348, and with a null list it gives 38347.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientImpacting?.hashCode() ?: 0
        result = 31 * result + (services?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FaultRootCause

        if (clientImpacting != other.clientImpacting) return false
        if (services != other.services) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): FaultRootCause = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientImpacting: kotlin.Boolean? = null
        public var services: List<FaultRootCauseService>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FaultRootCause) : this() {
            this.clientImpacting = x.clientImpacting
            this.services = x.services
        }

        @PublishedApi
        internal fun build(): FaultRootCause = FaultRootCause(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
