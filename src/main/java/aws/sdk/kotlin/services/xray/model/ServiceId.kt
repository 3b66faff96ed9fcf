/*
 * Holds an immutable record naming one service by account, name, alternate names and type, built
 * only through the nested Builder. The companion invoke starts from an empty Builder and copy
 * starts from one preloaded with this object's values. Either way the caller's block runs on the
 * Builder, and build then passes it to the private constructor, which reads each field once.
 * Equality and hashing cover all four fields, so two records that agree field by field act as the
 * same map key.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The identity of a service: its names, account and type.
 */
public class ServiceId private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    public val name: kotlin.String? = builder.name
    public val names: List<kotlin.String>? = builder.names
    public val type: kotlin.String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceId = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "ServiceId(" +
        "accountId=$accountId," +
        "name=$name," +
        "names=$names," +
        "type=$type)"

    /**
     * Folds the fields with multiplier 31, and a null field adds 0. With only name = "a" (hash 97)
     * the steps give 0, 97, 3007, 93217, so the same value in another slot hashes differently.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (names?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and objects of any other class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ServiceId

        if (accountId != other.accountId) return false
        if (name != other.name) return false
        if (names != other.names) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceId = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var names: List<kotlin.String>? = null
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceId) : this() {
            this.accountId = x.accountId
            this.name = x.name
            this.names = x.names
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ServiceId = ServiceId(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
