/*
 * Holds one entity on a root-cause path as an immutable value: a name, a coverage value and a
 * remote flag. The companion invoke and copy both run a block on a Builder and call build, with
 * copy first loading this entity's fields. Nothing here checks the range of coverage or requires a
 * name.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A segment or subsegment on the path of a response-time root cause.
 */
public class ResponseTimeRootCauseEntity private constructor(builder: Builder) {
    public val coverage: kotlin.Double? = builder.coverage
    public val name: kotlin.String? = builder.name
    public val remote: kotlin.Boolean? = builder.remote

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResponseTimeRootCauseEntity = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "ResponseTimeRootCauseEntity(" +
        "coverage=$coverage," +
        "name=$name," +
        "remote=$remote)"

    /**
     * Combines the fields in declaration order with factor 31, treating null as 0. For example,
     * coverage = null, name = null and remote = true give (0 * 31 + 0) * 31 + 1231 = 1231.
     */
    override fun hashCode(): kotlin.Int {
        var result = coverage?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (remote?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResponseTimeRootCauseEntity

        if (coverage != other.coverage) return false
        if (name != other.name) return false
        if (remote != other.remote) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ResponseTimeRootCauseEntity = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var coverage: kotlin.Double? = null
        public var name: kotlin.String? = null
        public var remote: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder for copy with every field of x, so a copy block that sets only name
        // keeps coverage and remote.
        @PublishedApi
        internal constructor(x: ResponseTimeRootCauseEntity) : this() {
            this.coverage = x.coverage
            this.name = x.name
            this.remote = x.remote
        }

        @PublishedApi
        internal fun build(): ResponseTimeRootCauseEntity = ResponseTimeRootCauseEntity(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
