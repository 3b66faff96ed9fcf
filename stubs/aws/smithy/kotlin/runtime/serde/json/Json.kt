// Stand-in for the runtime's JSON serde (see README): reading and writing are handed to Gson's
// streaming JsonReader and JsonWriter.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.StringWriter
import java.math.BigDecimal
import java.math.RoundingMode

class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

class JsonDeserializer(payload: ByteArray) : Deserializer, ElementIterator, EntryIterator {
    /**
     * Reading goes through Gson, so malformed JSON or an unexpected token throws Gson's
     * MalformedJsonException or IllegalStateException, not the runtime's DeserializationException.
     */
    private val reader = JsonReader(payload.inputStream().reader())

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        reader.beginObject()
        return Fields(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator = apply { reader.beginArray() }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator = apply { reader.beginObject() }

    override fun hasNextElement(): Boolean = reader.hasNext().also { if (!it) reader.endArray() }

    override fun hasNextEntry(): Boolean = reader.hasNext().also { if (!it) reader.endObject() }

    override fun key(): String = reader.nextName()

    override fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL

    override fun deserializeNull(): Nothing? {
        reader.nextNull()
        return null
    }

    override fun deserializeString(): String = reader.nextString()
    override fun deserializeInt(): Int = reader.nextInt()
    override fun deserializeLong(): Long = reader.nextLong()
    override fun deserializeDouble(): Double = reader.nextDouble()
    override fun deserializeBoolean(): Boolean = reader.nextBoolean()

    override fun deserializeInstant(format: TimestampFormat): Instant {
        val seconds = BigDecimal(reader.nextString())
        val whole = seconds.setScale(0, RoundingMode.FLOOR)
        return Instant.fromEpochSeconds(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toInt())
    }

    private inner class Fields(private val descriptor: SdkObjectDescriptor) : FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? {
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }
                return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: descriptor.fields.size
            }
            reader.endObject()
            return null
        }

        override fun skipValue() = reader.skipValue()
    }
}

class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val buffer = StringWriter()
    private val writer = JsonWriter(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { writer.beginObject() }

    override fun endStruct() {
        writer.endObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        writer.name(descriptor.serialName).value(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        writer.name(descriptor.serialName).value(value.toLong())
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        writer.name(descriptor.serialName).value(value)
    }

    /**
     * The format argument is ignored, and epoch seconds are always written as a bare number (1 s
     * plus 500000000 ns gives 1.5). The runtime writes in the format it is given.
     */
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        val seconds = BigDecimal.valueOf(value.epochSeconds).add(BigDecimal.valueOf(value.nanosecondsOfSecond.toLong(), 9))
        writer.name(descriptor.serialName).jsonValue(seconds.stripTrailingZeros().toPlainString())
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        writer.name(descriptor.serialName).beginArray()
        block()
        writer.endArray()
    }

    override fun serializeString(value: String) {
        writer.value(value)
    }

    fun toByteArray(): ByteArray {
        writer.flush()
        return buffer.toString().toByteArray()
    }
}
