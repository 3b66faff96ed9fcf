/*
 * Describes one trace at summary level: its timing, its error, fault and throttle flags, HTTP
 * data, annotations, the services, users, hosts and resources involved, and root causes. It
 * follows the same Builder flow as the other models. A block configures a Builder obtained from
 * the companion invoke or from copy, and build passes it to the private constructor, which reads
 * all 21 fields once. No field is required, so a summary built from an empty block has every field
 * null. equals and hashCode walk the same 21 fields, and a field added to one must be added to the
 * other to keep them consistent.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Metadata of a trace: its times, flags, annotations, users, services and root causes.
 */
public class TraceSummary private constructor(builder: Builder) {
    /**
     * Map equality ignores the order of keys, while each List value still compares element by
     * element in order.
     */
    public val annotations: Map<kotlin.String, List<ValueWithServiceIds>>? = builder.annotations
    public val availabilityZones: List<AvailabilityZoneDetail>? = builder.availabilityZones
    public val duration: kotlin.Double? = builder.duration
    /**
     * Reuses ServiceId, so its equality is the four-field comparison of that class.
     */
    public val entryPoint: ServiceId? = builder.entryPoint
    public val errorRootCauses: List<ErrorRootCause>? = builder.errorRootCauses
    public val faultRootCauses: List<FaultRootCause>? = builder.faultRootCauses
    /**
     * These three flags are nullable, so a missing flag (null) and false are different values for
     * equals and hashCode.
     */
    public val hasError: kotlin.Boolean? = builder.hasError
    public val hasFault: kotlin.Boolean? = builder.hasFault
    public val hasThrottle: kotlin.Boolean? = builder.hasThrottle
    public val http: Http? = builder.http
    public val id: kotlin.String? = builder.id
    public val instanceIds: List<InstanceIdDetail>? = builder.instanceIds
    public val isPartial: kotlin.Boolean? = builder.isPartial
    /**
     * matchedEventTime and startTime are Instant values, compared and hashed through Instant's own
     * methods.
     */
    public val matchedEventTime: Instant? = builder.matchedEventTime
    public val resourceArns: List<ResourceArnDetail>? = builder.resourceArns
    public val responseTime: kotlin.Double? = builder.responseTime
    public val responseTimeRootCauses: List<ResponseTimeRootCause>? = builder.responseTimeRootCauses
    /**
     * An Int? hashes to its own value. With only revision = 3 set, the result is 3 * 31^3 = 89373,
     * one multiplication for each of the three fields after it.
     */
    public val revision: kotlin.Int? = builder.revision
    public val serviceIds: List<ServiceId>? = builder.serviceIds
    public val startTime: Instant? = builder.startTime
    /**
     * Each TraceUser carries its own ServiceId list, so equality of users descends into those
     * lists.
     */
    public val users: List<TraceUser>? = builder.users

    public companion object {
        /**
         * Starts from an empty Builder, so any field the block does not set stays null in the
         * result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TraceSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "TraceSummary(" +
        "annotations=$annotations," +
        "availabilityZones=$availabilityZones," +
        "duration=$duration," +
        "entryPoint=$entryPoint," +
        "errorRootCauses=$errorRootCauses," +
        "faultRootCauses=$faultRootCauses," +
        "hasError=$hasError," +
        "hasFault=$hasFault," +
        "hasThrottle=$hasThrottle," +
        "http=$http," +
        "id=$id," +
        "instanceIds=$instanceIds," +
        "isPartial=$isPartial," +
        "matchedEventTime=$matchedEventTime," +
        "resourceArns=$resourceArns," +
        "responseTime=$responseTime," +
        "responseTimeRootCauses=$responseTimeRootCauses," +
        "revision=$revision," +
        "serviceIds=$serviceIds," +
        "startTime=$startTime," +
        "users=$users)"

    /**
     * Folds all 21 fields with multiplier 31, and each null field adds 0. With this many steps Int
     * arithmetic wraps around, which changes the number but not its consistency with equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = annotations?.hashCode() ?: 0
        result = 31 * result + (availabilityZones?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (entryPoint?.hashCode() ?: 0)
        result = 31 * result + (errorRootCauses?.hashCode() ?: 0)
        result = 31 * result + (faultRootCauses?.hashCode() ?: 0)
        result = 31 * result + (hasError?.hashCode() ?: 0)
        result = 31 * result + (hasFault?.hashCode() ?: 0)
        result = 31 * result + (hasThrottle?.hashCode() ?: 0)
        result = 31 * result + (http?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (instanceIds?.hashCode() ?: 0)
        result = 31 * result + (isPartial?.hashCode() ?: 0)
        result = 31 * result + (matchedEventTime?.hashCode() ?: 0)
        result = 31 * result + (resourceArns?.hashCode() ?: 0)
        result = 31 * result + (responseTime?.hashCode() ?: 0)
        result = 31 * result + (responseTimeRootCauses?.hashCode() ?: 0)
        result = 31 * result + (revision?.hashCode() ?: 0)
        result = 31 * result + (serviceIds?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (users?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and other classes before the cast, so the field checks below always see a
        // TraceSummary.
        if (javaClass != other?.javaClass) return false

        other as TraceSummary

        // Returns at the first differing field, in declaration order. The result does not depend
        // on this order; only the time taken does.
        if (annotations != other.annotations) return false
        if (availabilityZones != other.availabilityZones) return false
        if (duration != other.duration) return false
        if (entryPoint != other.entryPoint) return false
        if (errorRootCauses != other.errorRootCauses) return false
        if (faultRootCauses != other.faultRootCauses) return false
        if (hasError != other.hasError) return false
        if (hasFault != other.hasFault) return false
        if (hasThrottle != other.hasThrottle) return false
        if (http != other.http) return false
        if (id != other.id) return false
        if (instanceIds != other.instanceIds) return false
        if (isPartial != other.isPartial) return false
        if (matchedEventTime != other.matchedEventTime) return false
        if (resourceArns != other.resourceArns) return false
        if (responseTime != other.responseTime) return false
        if (responseTimeRootCauses != other.responseTimeRootCauses) return false
        if (revision != other.revision) return false
        if (serviceIds != other.serviceIds) return false
        if (startTime != other.startTime) return false
        if (users != other.users) return false

        return true
    }

    /**
     * Returns a new summary that shares its lists, map and nested objects by reference with this
     * one. Only the fields assigned in the block differ.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): TraceSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var annotations: Map<kotlin.String, List<ValueWithServiceIds>>? = null
        public var availabilityZones: List<AvailabilityZoneDetail>? = null
        public var duration: kotlin.Double? = null
        public var entryPoint: ServiceId? = null
        public var errorRootCauses: List<ErrorRootCause>? = null
        public var faultRootCauses: List<FaultRootCause>? = null
        public var hasError: kotlin.Boolean? = null
        public var hasFault: kotlin.Boolean? = null
        public var hasThrottle: kotlin.Boolean? = null
        public var http: Http? = null
        public var id: kotlin.String? = null
        public var instanceIds: List<InstanceIdDetail>? = null
        public var isPartial: kotlin.Boolean? = null
        public var matchedEventTime: Instant? = null
        public var resourceArns: List<ResourceArnDetail>? = null
        public var responseTime: kotlin.Double? = null
        public var responseTimeRootCauses: List<ResponseTimeRootCause>? = null
        public var revision: kotlin.Int? = null
        public var serviceIds: List<ServiceId>? = null
        public var startTime: Instant? = null
        public var users: List<TraceUser>? = null

        @PublishedApi
        internal constructor()

        // Assigns all 21 fields, so a copy starts identical to x. A field left out here would be
        // reset to null by every copy.
        @PublishedApi
        internal constructor(x: TraceSummary) : this() {
            this.annotations = x.annotations
            this.availabilityZones = x.availabilityZones
            this.duration = x.duration
            this.entryPoint = x.entryPoint
            this.errorRootCauses = x.errorRootCauses
            this.faultRootCauses = x.faultRootCauses
            this.hasError = x.hasError
            this.hasFault = x.hasFault
            this.hasThrottle = x.hasThrottle
            this.http = x.http
            this.id = x.id
            this.instanceIds = x.instanceIds
            this.isPartial = x.isPartial
            this.matchedEventTime = x.matchedEventTime
            this.resourceArns = x.resourceArns
            this.responseTime = x.responseTime
            this.responseTimeRootCauses = x.responseTimeRootCauses
            this.revision = x.revision
            this.serviceIds = x.serviceIds
            this.startTime = x.startTime
            this.users = x.users
        }

        @PublishedApi
        internal fun build(): TraceSummary = TraceSummary(this)

        // Hands back this Builder untouched, with no field defaulted or validated.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
