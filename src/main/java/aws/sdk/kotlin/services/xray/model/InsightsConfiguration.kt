/*
 * Holds two optional flags for a group's insights settings as an immutable value built through a
 * DSL builder. Callers create instances with the companion invoke, which runs a configuration
 * block on a fresh Builder and then calls build. copy seeds a Builder from an existing instance,
 * so the block changes only the fields it sets. Equality and hashing cover both flags, and null
 * counts as a value distinct from true and false.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether insights and their notifications are enabled for a group.
 */
public class InsightsConfiguration private constructor(builder: Builder) {
    public val insightsEnabled: kotlin.Boolean? = builder.insightsEnabled
    public val notificationsEnabled: kotlin.Boolean? = builder.notificationsEnabled

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InsightsConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "InsightsConfiguration(" +
        "insightsEnabled=$insightsEnabled," +
        "notificationsEnabled=$notificationsEnabled)"

    override fun hashCode(): kotlin.Int {
        // Null hashes as 0. With insightsEnabled = true and notificationsEnabled = null, the
        // result is 1231 * 31 + 0 = 38161, using the JVM Boolean hash of 1231 for true.
        var result = insightsEnabled?.hashCode() ?: 0
        result = 31 * result + (notificationsEnabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InsightsConfiguration

        if (insightsEnabled != other.insightsEnabled) return false
        if (notificationsEnabled != other.notificationsEnabled) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): InsightsConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var insightsEnabled: kotlin.Boolean? = null
        public var notificationsEnabled: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InsightsConfiguration) : this() {
            this.insightsEnabled = x.insightsEnabled
            this.notificationsEnabled = x.notificationsEnabled
        }

        @PublishedApi
        internal fun build(): InsightsConfiguration = InsightsConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
