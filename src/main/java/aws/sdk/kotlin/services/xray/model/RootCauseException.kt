/*
 * Records a named exception seen at a root cause as a plain immutable value, not a Throwable, so
 * it is never thrown. It is created with the companion invoke or copy, both of which run a block
 * on a Builder and then call build.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An exception recorded at a root cause.
 */
public class RootCauseException private constructor(builder: Builder) {
    public val message: kotlin.String? = builder.message
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RootCauseException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "RootCauseException(" +
        "message=$message," +
        "name=$name)"

    /**
     * Hashes message then name with factor 31, treating null as 0, so swapping the two strings
     * generally changes the hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RootCauseException

        if (message != other.message) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): RootCauseException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Loads both fields from x, so copy changes only what its block sets.
        @PublishedApi
        internal constructor(x: RootCauseException) : this() {
            this.message = x.message
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): RootCauseException = RootCauseException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
