// Stand-in for the runtime's base types (see README): only what model/ and serde/ call.
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl

open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    enum class ErrorType { Client, Server, Unknown }

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

class AttributeKey<T : Any>(val name: String)

class ServiceErrorMetadata {
    /**
     * A key never set reads as null here, while the runtime's Attributes get throws for a missing
     * key.
     */
    val attributes: Attributes = Attributes()

    companion object {
        val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }

    class Attributes {
        private val values = mutableMapOf<AttributeKey<*>, Any>()

        operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
            values[key] = value
        }

        @Suppress("UNCHECKED_CAST")
        operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
    }
}
