package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request exceeds the maximum number of resource policies allowed.
 */
public class PolicyCountLimitExceededException private constructor(builder: Builder) : XRayException(builder.message) {
    /**
     * Set in init so every instance, whether made through invoke or copy, reports the error as a
     * client error rather than a service-side one.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("PolicyCountLimitExceededException(")
        append("message=$message")
        append(")")
    }

    /**
     * Built from message alone to stay consistent with equals; a null message hashes to 0.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so another XRayException with the same message is
        // never equal.
        if (javaClass != other?.javaClass) return false

        other as PolicyCountLimitExceededException

        if (message != other.message) return false

        return true
    }

    /**
     * Create a modified copy of the [PolicyCountLimitExceededException] instance
     * @param block DSL block for modifying a new builder instance from this instance before copying it
     * @return a new immutable [PolicyCountLimitExceededException] instance copied from [this]
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PolicyCountLimitExceededException = Builder(this).apply(block).build()

    /**
     * A builder for [PolicyCountLimitExceededException]
     */
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PolicyCountLimitExceededException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): PolicyCountLimitExceededException = PolicyCountLimitExceededException(this)

        // No member is required, so there is nothing to default and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Create a new [PolicyCountLimitExceededException] instance and invoke the [block] for configuration
         * @param block DSL block for configuring the [PolicyCountLimitExceededException] instance
         * @return a corresponding [PolicyCountLimitExceededException] instance
         */
        public inline operator fun invoke(block: Builder.() -> Unit): PolicyCountLimitExceededException = Builder().apply(block).build()
    }
}
