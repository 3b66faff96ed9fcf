package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A `ProbabilisticRuleValue` object contains a changeable sampling rate.
 */
public class ProbabilisticRuleValue private constructor(builder: Builder) {
    /**
     * The actual percentage of sampled requests.
     */
    public val actualSamplingPercentage: kotlin.Double? = builder.actualSamplingPercentage

    /**
     * The desired percentage of sampled requests.
     */
    public val desiredSamplingPercentage: kotlin.Double = requireNotNull(builder.desiredSamplingPercentage) { "A non-null value must be provided for desiredSamplingPercentage" }

    override fun toString(): String = buildString {
        append("ProbabilisticRuleValue(")
        append("actualSamplingPercentage=$actualSamplingPercentage,")
        append("desiredSamplingPercentage=$desiredSamplingPercentage")
        append(")")
    }

    /**
     * Combines both fields with the usual 31 multiplier; a null actualSamplingPercentage counts as
     * 0, so the result is then 31 * 0 plus the desired value's hash, which is just that hash.
     */
    override fun hashCode(): Int {
        var result = actualSamplingPercentage?.hashCode() ?: 0
        result = 31 * result + (desiredSamplingPercentage.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProbabilisticRuleValue

        // Null-safe comparison: two null actual percentages are equal, while null against a value
        // is not.
        if (!(actualSamplingPercentage?.equals(other.actualSamplingPercentage) ?: (other.actualSamplingPercentage == null))) return false
        if (!(desiredSamplingPercentage.equals(other.desiredSamplingPercentage))) return false

        return true
    }

    /**
     * Create a modified copy of the [ProbabilisticRuleValue] instance
     * @param block DSL block for modifying a new builder instance from this instance before copying it
     * @return a new immutable [ProbabilisticRuleValue] instance copied from [this]
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ProbabilisticRuleValue = Builder(this).apply(block).build()

    /**
     * A builder for [ProbabilisticRuleValue]
     */
    @SdkDsl
    public class Builder {
        /**
         * The actual percentage of sampled requests.
         */
        public var actualSamplingPercentage: kotlin.Double? = null

        /**
         * The desired percentage of sampled requests.
         */
        public var desiredSamplingPercentage: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        // Copies both fields so copy starts from this instance's values and the block only
        // overrides what it sets.
        @PublishedApi
        internal constructor(x: ProbabilisticRuleValue) : this() {
            this.actualSamplingPercentage = x.actualSamplingPercentage
            this.desiredSamplingPercentage = x.desiredSamplingPercentage
        }

        @PublishedApi
        internal fun build(): ProbabilisticRuleValue = ProbabilisticRuleValue(this)

        // Fills the required desiredSamplingPercentage with 0.0 when unset, so a later build does
        // not fail its requireNotNull check; an unset actualSamplingPercentage stays null.
        internal fun correctErrors(): Builder {
            if (desiredSamplingPercentage == null) {
                desiredSamplingPercentage = 0.0
            }
            
            return this
        }
    }

    public companion object {
        /**
         * Create a new [ProbabilisticRuleValue] instance and invoke the [block] for configuration
         * @param block DSL block for configuring the [ProbabilisticRuleValue] instance
         * @return a corresponding [ProbabilisticRuleValue] instance
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ProbabilisticRuleValue = Builder().apply(block).build()
    }
}
