/*
 * Writes an InsightsConfiguration as a JSON object with the keys InsightsEnabled and
 * NotificationsEnabled, the same names the matching deserializer reads back.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.InsightsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInsightsConfigurationDocument(serializer: Serializer, input: InsightsConfiguration) {
    val INSIGHTSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("InsightsEnabled"))
    val NOTIFICATIONSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("NotificationsEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSIGHTSENABLED_DESCRIPTOR)
        field(NOTIFICATIONSENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only non-null flags are written. With insightsEnabled = false and notificationsEnabled =
        // null, the output holds just InsightsEnabled: false, so false and absent stay distinct.
        input.insightsEnabled?.let { field(INSIGHTSENABLED_DESCRIPTOR, it) }
        input.notificationsEnabled?.let { field(NOTIFICATIONSENABLED_DESCRIPTOR, it) }
    }
}
