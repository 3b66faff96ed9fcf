/*
 * Wraps one optional instance ID string as an immutable value, with builder-based construction and
 * copying. The companion invoke applies a block to a new Builder and builds, while copy starts
 * from this instance's id. Equality and hash depend only on id, so two details with the same id,
 * or both with null, are equal.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An EC2 instance that a trace passed through.
 */
public class InstanceIdDetail private constructor(builder: Builder) {
    public val id: kotlin.String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceIdDetail = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "InstanceIdDetail(" +
        "id=$id)"

    override fun hashCode(): kotlin.Int {
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InstanceIdDetail

        if (id != other.id) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceIdDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InstanceIdDetail) : this() {
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): InstanceIdDetail = InstanceIdDetail(this)

        // Returns the builder unchanged, so no field is filled in or checked, and a null id stays
        // null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
