/*
 * Carries the inputs of a service graph call: a start and end Instant, a group named by ARN or by
 * name, and a nextToken string. Callers fill the mutable Builder inside the companion invoke or
 * copy, and build freezes its five fields into vals; equals, hashCode and toString each go over
 * those fields in the same order.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The request of GetServiceGraph: the time frame and group of the graph.
 */
public class GetServiceGraphRequest private constructor(builder: Builder) {
    /**
     * All five fields may stay null; no check is made here on the order of startTime and endTime
     * or on setting both groupArn and groupName.
     */
    public val endTime: Instant? = builder.endTime
    public val groupArn: kotlin.String? = builder.groupArn
    public val groupName: kotlin.String? = builder.groupName
    public val nextToken: kotlin.String? = builder.nextToken
    public val startTime: Instant? = builder.startTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetServiceGraphRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "GetServiceGraphRequest(" +
        "endTime=$endTime," +
        "groupArn=$groupArn," +
        "groupName=$groupName," +
        "nextToken=$nextToken," +
        "startTime=$startTime)"

    override fun hashCode(): kotlin.Int {
        var result = endTime?.hashCode() ?: 0
        result = 31 * result + (groupArn?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetServiceGraphRequest

        if (endTime != other.endTime) return false
        if (groupArn != other.groupArn) return false
        if (groupName != other.groupName) return false
        if (nextToken != other.nextToken) return false
        if (startTime != other.startTime) return false

        return true
    }

    /**
     * Prefills a Builder from this request, lets block overwrite fields and builds a new one, so
     * copy { nextToken = t } keeps the time frame and group and changes only the token.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetServiceGraphRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null
        public var groupArn: kotlin.String? = null
        public var groupName: kotlin.String? = null
        public var nextToken: kotlin.String? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal constructor()

        // Carries every field across for copy; a field added to the class but not here would come
        // back null in each copy.
        @PublishedApi
        internal constructor(x: GetServiceGraphRequest) : this() {
            this.endTime = x.endTime
            this.groupArn = x.groupArn
            this.groupName = x.groupName
            this.nextToken = x.nextToken
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): GetServiceGraphRequest = GetServiceGraphRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
