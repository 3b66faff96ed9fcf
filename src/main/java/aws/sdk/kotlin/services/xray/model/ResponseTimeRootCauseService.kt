/*
 * Describes one service on a response-time root-cause path as an immutable value: account, name
 * and alternate names, type, an inferred flag, and the ordered entityPath of
 * ResponseTimeRootCauseEntity items. Instances are made with the companion invoke or with copy;
 * both apply a block to a Builder and call build, and copy first loads every field from the
 * source. The two lists are held by reference as the builder had them, not copied.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A service on the path of a response-time root cause.
 */
public class ResponseTimeRootCauseService private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    public val entityPath: List<ResponseTimeRootCauseEntity>? = builder.entityPath
    public val inferred: kotlin.Boolean? = builder.inferred
    public val name: kotlin.String? = builder.name
    /**
     * Kept apart from name: nothing here requires name to appear in names or the list to be free
     * of duplicates.
     */
    public val names: List<kotlin.String>? = builder.names
    public val type: kotlin.String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResponseTimeRootCauseService = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "ResponseTimeRootCauseService(" +
        "accountId=$accountId," +
        "entityPath=$entityPath," +
        "inferred=$inferred," +
        "name=$name," +
        "names=$names," +
        "type=$type)"

    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (entityPath?.hashCode() ?: 0)
        result = 31 * result + (inferred?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (names?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks six fields in declaration order and stops at the first mismatch. The lists compare
     * element by element and in order, so the same entities in another order make the services
     * unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResponseTimeRootCauseService

        if (accountId != other.accountId) return false
        if (entityPath != other.entityPath) return false
        if (inferred != other.inferred) return false
        if (name != other.name) return false
        if (names != other.names) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ResponseTimeRootCauseService = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var entityPath: List<ResponseTimeRootCauseEntity>? = null
        public var inferred: kotlin.Boolean? = null
        public var name: kotlin.String? = null
        public var names: List<kotlin.String>? = null
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResponseTimeRootCauseService) : this() {
            // Assigns the source's list references directly, so a copy shares entityPath and names
            // with the original unless the block replaces them.
            this.accountId = x.accountId
            this.entityPath = x.entityPath
            this.inferred = x.inferred
            this.name = x.name
            this.names = x.names
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ResponseTimeRootCauseService = ResponseTimeRootCauseService(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
