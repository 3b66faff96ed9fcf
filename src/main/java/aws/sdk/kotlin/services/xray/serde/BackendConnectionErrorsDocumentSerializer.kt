/*
 * Writes a BackendConnectionErrors as a JSON object of integer counts, each under a fixed JSON
 * key. The serializing function adds a member only when the matching property is non-null, so an
 * unset count is left out entirely rather than written as null.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.BackendConnectionErrors
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * For example, with timeoutCount = 3 and all other counts null, the object holds only
 * "TimeoutCount": 3.
 */
fun serializeBackendConnectionErrorsDocument(serializer: Serializer, input: BackendConnectionErrors) = serializer.serializeStruct(BACKENDCONNECTIONERRORS_DESCRIPTOR) {
    input.timeoutCount?.let { field(timeoutCountDescriptor, it) }
    input.connectionRefusedCount?.let { field(connectionRefusedCountDescriptor, it) }
    input.httpCode4XxCount?.let { field(httpCode4XxCountDescriptor, it) }
    input.httpCode5XxCount?.let { field(httpCode5XxCountDescriptor, it) }
    input.unknownHostCount?.let { field(unknownHostCountDescriptor, it) }
    input.otherCount?.let { field(otherCountDescriptor, it) }
}

private val timeoutCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimeoutCount"))

private val connectionRefusedCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ConnectionRefusedCount"))

/**
 * The key comes from the descriptor, not the property, so the property httpCode4XxCount is written
 * under the differently cased "HTTPCode4XXCount".
 */
private val httpCode4XxCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("HTTPCode4XXCount"))

private val httpCode5XxCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("HTTPCode5XXCount"))

private val unknownHostCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UnknownHostCount"))

private val otherCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OtherCount"))

/**
 * Gathers all six field descriptors into the object description that serializeStruct receives.
 * Here they are listed alphabetically by property name, while the function above calls them in a
 * different order.
 */
private val BACKENDCONNECTIONERRORS_DESCRIPTOR = SdkObjectDescriptor.build {
    field(connectionRefusedCountDescriptor)
    field(httpCode4XxCountDescriptor)
    field(httpCode5XxCountDescriptor)
    field(otherCountDescriptor)
    field(timeoutCountDescriptor)
    field(unknownHostCountDescriptor)
}
