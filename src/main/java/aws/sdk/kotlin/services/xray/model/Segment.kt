/*
 * Pairs a segment's ID with its document text as an immutable value, made through the companion
 * invoke or copy, which run a block on a Builder before build. The document is stored as a raw
 * string and is never parsed here.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A segment document of a trace, with its ID.
 */
public class Segment private constructor(builder: Builder) {
    public val document: kotlin.String? = builder.document
    public val id: kotlin.String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Segment = Builder().apply(block).build()
    }

    /**
     * Includes the whole document string, so the output grows with the segment's size.
     */
    override fun toString(): kotlin.String = "Segment(" +
        "document=$document," +
        "id=$id)"

    override fun hashCode(): kotlin.Int {
        var result = document?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares document text exactly, so the same segment serialized with different whitespace is
     * unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Segment

        if (document != other.document) return false
        if (id != other.id) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): Segment = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var document: kotlin.String? = null
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Segment) : this() {
            this.document = x.document
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): Segment = Segment(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
