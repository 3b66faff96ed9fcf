/*
 * Wraps one optional ARN string as an immutable value built and copied through a DSL builder.
 * Equality and hash depend only on arn, so two details with the same string, or both without one,
 * are interchangeable as map keys or set members.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource that a trace passed through, by its ARN.
 */
public class ResourceArnDetail private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceArnDetail = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "ResourceArnDetail(" +
        "arn=$arn)"

    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResourceArnDetail

        if (arn != other.arn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceArnDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Stays null unless the block sets it, since build does no checking.
        public var arn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceArnDetail) : this() {
            this.arn = x.arn
        }

        // Reads the builder's current arn once, so changing the builder afterwards does not affect
        // an instance already built.
        @PublishedApi
        internal fun build(): ResourceArnDetail = ResourceArnDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
