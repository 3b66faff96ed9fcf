package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The policy size exceeds the maximum size allowed.
 */
public class PolicySizeLimitExceededException private constructor(builder: Builder) : XRayException(builder.message) {
    /**
     * Runs for every instance, including those made by copy, so the error metadata always marks
     * this as a client error.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("PolicySizeLimitExceededException(")
        append("message=$message")
        append(")")
    }

    /**
     * Depends on message only, matching equals; a null message gives 0.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class; a different exception type carrying an identical message
        // compares unequal.
        if (javaClass != other?.javaClass) return false

        other as PolicySizeLimitExceededException

        if (message != other.message) return false

        return true
    }

    /**
     * Create a modified copy of the [PolicySizeLimitExceededException] instance
     * @param block DSL block for modifying a new builder instance from this instance before copying it
     * @return a new immutable [PolicySizeLimitExceededException] instance copied from [this]
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PolicySizeLimitExceededException = Builder(this).apply(block).build()

    /**
     * A builder for [PolicySizeLimitExceededException]
     */
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Used by copy to seed a new builder with this instance's message before the block runs.
        @PublishedApi
        internal constructor(x: PolicySizeLimitExceededException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): PolicySizeLimitExceededException = PolicySizeLimitExceededException(this)

        // Nothing here is required, so no defaults are filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Create a new [PolicySizeLimitExceededException] instance and invoke the [block] for configuration
         * @param block DSL block for configuring the [PolicySizeLimitExceededException] instance
         * @return a corresponding [PolicySizeLimitExceededException] instance
         */
        public inline operator fun invoke(block: Builder.() -> Unit): PolicySizeLimitExceededException = Builder().apply(block).build()
    }
}
