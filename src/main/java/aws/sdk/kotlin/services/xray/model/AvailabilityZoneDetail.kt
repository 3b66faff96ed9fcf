/*
 * Wraps one optional name string in an immutable object created through Builder. invoke runs the
 * caller's block on an empty Builder, and build hands it to the private constructor. copy starts
 * from a Builder filled with the current name, so only what the block sets changes. equals needs
 * the exact same class and an equal name. hashCode is the String hash, so name "a" gives 97 and a
 * null name gives 0.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An Availability Zone that a trace passed through.
 */
public class AvailabilityZoneDetail private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AvailabilityZoneDetail = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "AvailabilityZoneDetail(" +
        "name=$name)"

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AvailabilityZoneDetail

        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AvailabilityZoneDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AvailabilityZoneDetail) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): AvailabilityZoneDetail = AvailabilityZoneDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
