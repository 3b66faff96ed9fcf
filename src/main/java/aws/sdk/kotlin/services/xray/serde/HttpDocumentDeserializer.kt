/*
 * Reads a JSON object into an Http model by matching each key to one of five field descriptors and
 * storing the value on a builder. The descriptors are registered in an object descriptor, so
 * findNextFieldIndex can turn a key such as "HttpStatus" into the index compared in the when. The
 * builder is then passed through correctErrors and build.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.Http
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHttpDocument(deserializer: Deserializer): Http {
    val builder = Http.Builder()
    val CLIENTIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientIp"))
    val HTTPMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HttpMethod"))
    // HttpStatus is the only numeric field here and is read with deserializeInt, so a status such
    // as 404 lands in httpStatus as an Int.
    val HTTPSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("HttpStatus"))
    val HTTPURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HttpURL"))
    val USERAGENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserAgent"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTIP_DESCRIPTOR)
        field(HTTPMETHOD_DESCRIPTOR)
        field(HTTPSTATUS_DESCRIPTOR)
        field(HTTPURL_DESCRIPTOR)
        field(USERAGENT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CLIENTIP_DESCRIPTOR.index -> builder.clientIp = deserializeString()
                HTTPMETHOD_DESCRIPTOR.index -> builder.httpMethod = deserializeString()
                HTTPSTATUS_DESCRIPTOR.index -> builder.httpStatus = deserializeInt()
                HTTPURL_DESCRIPTOR.index -> builder.httpUrl = deserializeString()
                USERAGENT_DESCRIPTOR.index -> builder.userAgent = deserializeString()
                // A null index ends the object. A key matching none of the five descriptors, such
                // as "Extra", has its value skipped, so reading carries on at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
