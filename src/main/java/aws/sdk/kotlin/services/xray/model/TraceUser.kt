/*
 * Pairs a user name with the list of services recorded for that user, as an immutable value built
 * through the nested Builder and compared on both fields.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A user of a trace and the services that recorded the user.
 */
public class TraceUser private constructor(builder: Builder) {
    public val serviceIds: List<ServiceId>? = builder.serviceIds
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TraceUser = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "TraceUser(" +
        "serviceIds=$serviceIds," +
        "userName=$userName)"

    /**
     * With only userName = "a" set, serviceIds adds 0 and the result is 31 * 0 + 97 = 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = serviceIds?.hashCode() ?: 0
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TraceUser

        // Compares the ServiceId lists element by element in order, using ServiceId equality over
        // account, name, names and type.
        if (serviceIds != other.serviceIds) return false
        if (userName != other.userName) return false

        return true
    }

    /**
     * Copies both references into a new Builder, so the result shares the serviceIds list with
     * this user.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): TraceUser = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serviceIds: List<ServiceId>? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TraceUser) : this() {
            this.serviceIds = x.serviceIds
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): TraceUser = TraceUser(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
