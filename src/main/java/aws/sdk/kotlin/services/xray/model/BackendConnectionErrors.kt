/*
 * Carries six optional Int counters in an immutable object whose only constructor is private and
 * reads each value from a Builder once. Instances come from the companion invoke, which applies a
 * block to an empty Builder, or from copy, which first loads the Builder with all six current
 * values. Counters the block leaves alone stay null or keep their copied value. toString, equals
 * and hashCode visit the fields in the same order. Only hashCode treats a null counter like 0;
 * toString prints null and equals keeps null and 0 apart.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Counts of failed connections from the X-Ray daemon to the service, by kind.
 */
public class BackendConnectionErrors private constructor(builder: Builder) {
    public val connectionRefusedCount: kotlin.Int? = builder.connectionRefusedCount
    public val httpCode4XxCount: kotlin.Int? = builder.httpCode4XxCount
    public val httpCode5XxCount: kotlin.Int? = builder.httpCode5XxCount
    public val otherCount: kotlin.Int? = builder.otherCount
    public val timeoutCount: kotlin.Int? = builder.timeoutCount
    public val unknownHostCount: kotlin.Int? = builder.unknownHostCount

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BackendConnectionErrors = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "BackendConnectionErrors(" +
        "connectionRefusedCount=$connectionRefusedCount," +
        "httpCode4XxCount=$httpCode4XxCount," +
        "httpCode5XxCount=$httpCode5XxCount," +
        "otherCount=$otherCount," +
        "timeoutCount=$timeoutCount," +
        "unknownHostCount=$unknownHostCount)"

    /**
     * Folds the six counters in declaration order with a multiplier of 31, and Int arithmetic
     * wraps on overflow. An Int hashes to itself and null to 0. With only connectionRefusedCount =
     * 1 set, the steps give 1, 31, 961, 29791, 923521 and finally 28629151.
     */
    override fun hashCode(): kotlin.Int {
        var result = connectionRefusedCount?.hashCode() ?: 0
        result = 31 * result + (httpCode4XxCount?.hashCode() ?: 0)
        result = 31 * result + (httpCode5XxCount?.hashCode() ?: 0)
        result = 31 * result + (otherCount?.hashCode() ?: 0)
        result = 31 * result + (timeoutCount?.hashCode() ?: 0)
        result = 31 * result + (unknownHostCount?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns true at once for the same reference, and false for null or any other class. It then
     * compares the counters one by one and stops at the first that differs.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BackendConnectionErrors

        if (connectionRefusedCount != other.connectionRefusedCount) return false
        if (httpCode4XxCount != other.httpCode4XxCount) return false
        if (httpCode5XxCount != other.httpCode5XxCount) return false
        if (otherCount != other.otherCount) return false
        if (timeoutCount != other.timeoutCount) return false
        if (unknownHostCount != other.unknownHostCount) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): BackendConnectionErrors = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var connectionRefusedCount: kotlin.Int? = null
        public var httpCode4XxCount: kotlin.Int? = null
        public var httpCode5XxCount: kotlin.Int? = null
        public var otherCount: kotlin.Int? = null
        public var timeoutCount: kotlin.Int? = null
        public var unknownHostCount: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BackendConnectionErrors) : this() {
            this.connectionRefusedCount = x.connectionRefusedCount
            this.httpCode4XxCount = x.httpCode4XxCount
            this.httpCode5XxCount = x.httpCode5XxCount
            this.otherCount = x.otherCount
            this.timeoutCount = x.timeoutCount
            this.unknownHostCount = x.unknownHostCount
        }

        @PublishedApi
        internal fun build(): BackendConnectionErrors = BackendConnectionErrors(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
