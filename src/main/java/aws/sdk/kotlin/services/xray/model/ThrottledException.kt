/*
 * Defines the throttling error as an exception built with the same Builder-and-block pattern as
 * the model values, with the message as its only state. The message goes to the XRayException
 * superclass constructor, and the init block then marks the error metadata as a client-side error.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request exceeds the maximum number of requests per second.
 */
public class ThrottledException private constructor(builder: Builder) : XRayException(builder.message) {
    init {
        // Runs on every construction, so each instance, including those made by copy, reports
        // ServiceException.ErrorType.Client.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("ThrottledException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    /**
     * Compares only class and message, so two throttle errors with equal messages are equal
     * regardless of their stack traces.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ThrottledException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ThrottledException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        // PublishedApi lets the public inline invoke and copy call this internal constructor from
        // the caller's code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ThrottledException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ThrottledException = ThrottledException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ThrottledException = Builder().apply(block).build()
    }
}
