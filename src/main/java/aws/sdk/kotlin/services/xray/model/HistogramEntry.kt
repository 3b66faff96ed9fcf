/*
 * Pairs a Double value with an Int count and offers the same Builder, invoke and copy flow as the
 * other models; equals and hashCode cover both fields.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One bucket of a histogram: a value and how often it was seen.
 */
public class HistogramEntry private constructor(builder: Builder) {
    public val count: kotlin.Int? = builder.count
    public val value: kotlin.Double? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): HistogramEntry = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "HistogramEntry(" +
        "count=$count," +
        "value=$value)"

    override fun hashCode(): kotlin.Int {
        // A null field adds 0; with count = 3 and value null the result is 31 * 3 + 0 = 93, and
        // with both null it is 0.
        var result = count?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HistogramEntry

        if (count != other.count) return false
        if (value != other.value) return false

        return true
    }

    /**
     * With the default empty block the copy equals this entry; copy { count = 4 } changes only the
     * count.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): HistogramEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var count: kotlin.Int? = null
        public var value: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HistogramEntry) : this() {
            this.count = x.count
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): HistogramEntry = HistogramEntry(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
