/*
 * An immutable value holding one page of resource policies and a token for fetching the next page.
 * Instances are made only through the nested Builder: the companion invoke or copy fills a Builder
 * with a lambda, then build hands it to the private constructor, which reads each field once.
 * Equality, hashing and toString cover both fields, and null counts as a value.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListResourcePoliciesResponse private constructor(builder: Builder) {
    /**
     * Pagination token.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * A list of resource policies in the form of `ResourcePolicy` structures.
     */
    public val resourcePolicies: List<ResourcePolicy>? = builder.resourcePolicies


    public companion object {
        /**
         * Starts from an empty builder, so any field the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.xray.model.ListResourcePoliciesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "ListResourcePoliciesResponse(" +
                "nextToken=$nextToken," +
                "resourcePolicies=$resourcePolicies)"

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // Null fields count as 0, so two null fields give a hash of 31*0+0 = 0.
        result = 31 * result + (resourcePolicies?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This check rejects null and other classes, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as ListResourcePoliciesResponse

        if (nextToken != other.nextToken) return false
        if (resourcePolicies != other.resourcePolicies) return false

        return true
    }

    /**
     * Seeds the builder from this instance, so the block overrides only the fields it sets, and
     * the list reference is shared.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.xray.model.ListResourcePoliciesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Pagination token.
         */
        public var nextToken: kotlin.String? = null

        /**
         * A list of resource policies in the form of `ResourcePolicy` structures.
         */
        public var resourcePolicies: List<ResourcePolicy>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.xray.model.ListResourcePoliciesResponse) : this() {
            this.nextToken = x.nextToken
            this.resourcePolicies = x.resourcePolicies
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.xray.model.ListResourcePoliciesResponse = ListResourcePoliciesResponse(this)

        // Returns the builder unchanged and fills in no defaults.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
