/*
 * Holds a resource policy's name, document text, revision ID and last update time as an immutable
 * value. Instances come from the companion invoke, which applies a block to a fresh Builder, or
 * from copy, which first loads all four fields from an existing policy so the block changes only
 * what it assigns. The policy document is kept as an opaque string; nothing here parses or
 * validates it.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A resource policy: a named policy document with its revision and the time of its last update.
 */
public class ResourcePolicy private constructor(builder: Builder) {
    public val lastUpdatedTime: Instant? = builder.lastUpdatedTime
    public val policyDocument: kotlin.String? = builder.policyDocument
    public val policyName: kotlin.String? = builder.policyName
    public val policyRevisionId: kotlin.String? = builder.policyRevisionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourcePolicy = Builder().apply(block).build()
    }

    /**
     * Prints the full policy document text along with the other fields, so the output can be as
     * long as the document itself.
     */
    override fun toString(): kotlin.String = "ResourcePolicy(" +
        "lastUpdatedTime=$lastUpdatedTime," +
        "policyDocument=$policyDocument," +
        "policyName=$policyName," +
        "policyRevisionId=$policyRevisionId)"

    override fun hashCode(): kotlin.Int {
        var result = lastUpdatedTime?.hashCode() ?: 0
        result = 31 * result + (policyDocument?.hashCode() ?: 0)
        result = 31 * result + (policyName?.hashCode() ?: 0)
        result = 31 * result + (policyRevisionId?.hashCode() ?: 0)
        return result
    }

    /**
     * All four fields must match, so two policies with the same name but different revision IDs or
     * update times are unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResourcePolicy

        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (policyDocument != other.policyDocument) return false
        if (policyName != other.policyName) return false
        if (policyRevisionId != other.policyRevisionId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ResourcePolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lastUpdatedTime: Instant? = null
        public var policyDocument: kotlin.String? = null
        public var policyName: kotlin.String? = null
        public var policyRevisionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourcePolicy) : this() {
            this.lastUpdatedTime = x.lastUpdatedTime
            this.policyDocument = x.policyDocument
            this.policyName = x.policyName
            this.policyRevisionId = x.policyRevisionId
        }

        // Does no validation, so any field left unset is null in the result.
        @PublishedApi
        internal fun build(): ResourcePolicy = ResourcePolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
