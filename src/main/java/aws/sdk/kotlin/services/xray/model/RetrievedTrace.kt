/*
 * Holds a retrieved trace's ID and duration as an immutable value made with the companion invoke
 * or copy, both of which run a block on a Builder and then build. Neither field is required, and
 * nothing checks that the duration is non-negative.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A trace of the retrieved set, with its ID and duration.
 */
public class RetrievedTrace private constructor(builder: Builder) {
    public val duration: kotlin.Double? = builder.duration
    public val id: kotlin.String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RetrievedTrace = Builder().apply(block).build()
    }

    /**
     * Prints duration before id, following declaration order; an unset field shows as null.
     */
    override fun toString(): kotlin.String = "RetrievedTrace(" +
        "duration=$duration," +
        "id=$id)"

    override fun hashCode(): kotlin.Int {
        var result = duration?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RetrievedTrace

        if (duration != other.duration) return false
        if (id != other.id) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): RetrievedTrace = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Left null unless set, and build passes it through as is, with no unit conversion.
        public var duration: kotlin.Double? = null
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RetrievedTrace) : this() {
            this.duration = x.duration
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): RetrievedTrace = RetrievedTrace(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
