/*
 * Holds an annotation value together with the service ids that recorded it, as two read-only
 * fields. Instances are made only through a Builder: the companion invoke and copy each fill a
 * Builder with a lambda and call build. build hands the builder to the private constructor, which
 * reads both fields once. equals, hashCode and toString all use exactly those two fields.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An annotation value and the services that recorded it.
 */
public class ValueWithServiceIds private constructor(builder: Builder) {
    public val annotationValue: AnnotationValue? = builder.annotationValue
    public val serviceIds: List<ServiceId>? = builder.serviceIds

    public companion object {
        /**
         * Starts from an empty builder, so any field the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ValueWithServiceIds = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "ValueWithServiceIds(" +
        "annotationValue=$annotationValue," +
        "serviceIds=$serviceIds)"

    /**
     * A null field hashes as 0, so with both fields null the result is 31 * 0 + 0 = 0; equal
     * instances always give equal hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = annotationValue?.hashCode() ?: 0
        result = 31 * result + (serviceIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requiring the exact runtime class keeps the cast below from failing and makes a null
        // other return false.
        if (javaClass != other?.javaClass) return false

        other as ValueWithServiceIds

        if (annotationValue != other.annotationValue) return false
        if (serviceIds != other.serviceIds) return false

        return true
    }

    /**
     * The seeded builder takes this instance's references, so the same list object is shared
     * unless the block assigns a new one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ValueWithServiceIds = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var annotationValue: AnnotationValue? = null
        public var serviceIds: List<ServiceId>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValueWithServiceIds) : this() {
            this.annotationValue = x.annotationValue
            this.serviceIds = x.serviceIds
        }

        @PublishedApi
        internal fun build(): ValueWithServiceIds = ValueWithServiceIds(this)

        // Returns the builder unchanged, with no field altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
