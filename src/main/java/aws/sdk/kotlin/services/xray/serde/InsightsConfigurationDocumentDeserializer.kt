/*
 * Reads the JSON object holding the two insight flags into an InsightsConfiguration, using the
 * same key names that serializeInsightsConfigurationDocument writes. Keys are matched through a
 * local object descriptor, unknown keys are skipped with skipValue, and the builder passes through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.InsightsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInsightsConfigurationDocument(deserializer: Deserializer): InsightsConfiguration {
    val builder = InsightsConfiguration.Builder()
    val INSIGHTSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("InsightsEnabled"))
    val NOTIFICATIONSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("NotificationsEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSIGHTSENABLED_DESCRIPTOR)
        field(NOTIFICATIONSENABLED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A key missing from the input is never assigned, so that builder property keeps
                // its starting value instead of being set to false.
                INSIGHTSENABLED_DESCRIPTOR.index -> builder.insightsEnabled = deserializeBoolean()
                NOTIFICATIONSENABLED_DESCRIPTOR.index -> builder.notificationsEnabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
