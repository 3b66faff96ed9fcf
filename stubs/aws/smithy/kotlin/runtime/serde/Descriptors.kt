// Stand-in for the runtime's serde descriptors (see README): only what model/ and serde/ call.
package aws.smithy.kotlin.runtime.serde

/**
 * Ten kinds only; the runtime's SerialKind also has Blob, Document, Float and others.
 */
sealed class SerialKind {
    object Boolean : SerialKind()
    object Double : SerialKind()
    object Enum : SerialKind()
    object Integer : SerialKind()
    object List : SerialKind()
    object Long : SerialKind()
    object Map : SerialKind()
    object String : SerialKind()
    object Struct : SerialKind()
    object Timestamp : SerialKind()
}

interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}
