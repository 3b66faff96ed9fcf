package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A `ProbabilisticRuleValueUpdate` object contains a changeable sampling rate.
 */
public class ProbabilisticRuleValueUpdate private constructor(builder: Builder) {
    /**
     * The desired percentage of sampled requests.
     */
    public val desiredSamplingPercentage: kotlin.Double = requireNotNull(builder.desiredSamplingPercentage) { "A non-null value must be provided for desiredSamplingPercentage" }

    override fun toString(): String = buildString {
        append("ProbabilisticRuleValueUpdate(")
        append("desiredSamplingPercentage=$desiredSamplingPercentage")
        append(")")
    }

    /**
     * With a single field the hash is just the Double's own hash, which keeps it in step with
     * equals.
     */
    override fun hashCode(): Int {
        var result = desiredSamplingPercentage.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required; a ProbabilisticRuleValue with the same desired
        // percentage is not equal to this update object.
        if (javaClass != other?.javaClass) return false

        other as ProbabilisticRuleValueUpdate

        if (!(desiredSamplingPercentage.equals(other.desiredSamplingPercentage))) return false

        return true
    }

    /**
     * Create a modified copy of the [ProbabilisticRuleValueUpdate] instance
     * @param block DSL block for modifying a new builder instance from this instance before copying it
     * @return a new immutable [ProbabilisticRuleValueUpdate] instance copied from [this]
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ProbabilisticRuleValueUpdate = Builder(this).apply(block).build()

    /**
     * A builder for [ProbabilisticRuleValueUpdate]
     */
    @SdkDsl
    public class Builder {
        /**
         * The desired percentage of sampled requests.
         */
        public var desiredSamplingPercentage: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder used by copy with the current desired percentage, so an empty block
        // yields an equal instance.
        @PublishedApi
        internal constructor(x: ProbabilisticRuleValueUpdate) : this() {
            this.desiredSamplingPercentage = x.desiredSamplingPercentage
        }

        // Throws IllegalArgumentException when desiredSamplingPercentage was never set, since the
        // constructor requires it.
        @PublishedApi
        internal fun build(): ProbabilisticRuleValueUpdate = ProbabilisticRuleValueUpdate(this)

        // Defaults the missing required percentage to 0.0, so build no longer throws from
        // requireNotNull.
        internal fun correctErrors(): Builder {
            if (desiredSamplingPercentage == null) {
                desiredSamplingPercentage = 0.0
            }
            
            return this
        }
    }

    public companion object {
        /**
         * Create a new [ProbabilisticRuleValueUpdate] instance and invoke the [block] for configuration
         * @param block DSL block for configuring the [ProbabilisticRuleValueUpdate] instance
         * @return a corresponding [ProbabilisticRuleValueUpdate] instance
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ProbabilisticRuleValueUpdate = Builder().apply(block).build()
    }
}
