/*
 * Represents one trace as an immutable value: its duration, ID, segment list and a limit-exceeded
 * flag, assembled through the nested Builder. Construction runs through companion invoke or copy,
 * then the caller's block, then build. build passes the Builder to the private constructor, which
 * snapshots each field.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A list of segment documents that share one trace ID.
 */
public class Trace private constructor(builder: Builder) {
    public val duration: kotlin.Double? = builder.duration
    public val id: kotlin.String? = builder.id
    /**
     * The flag is a nullable Boolean, so null, true and false are three distinct values for equals
     * and hashCode.
     */
    public val limitExceeded: kotlin.Boolean? = builder.limitExceeded
    public val segments: List<Segment>? = builder.segments

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Trace = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "Trace(" +
        "duration=$duration," +
        "id=$id," +
        "limitExceeded=$limitExceeded," +
        "segments=$segments)"

    override fun hashCode(): kotlin.Int {
        var result = duration?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (limitExceeded?.hashCode() ?: 0)
        // A list's hash combines its elements' hashes in order, so reordering segments changes the
        // result.
        result = 31 * result + (segments?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Trace

        if (duration != other.duration) return false
        if (id != other.id) return false
        if (limitExceeded != other.limitExceeded) return false
        // Segments are compared element by element in order, through each Segment's equals.
        if (segments != other.segments) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): Trace = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var duration: kotlin.Double? = null
        public var id: kotlin.String? = null
        public var limitExceeded: kotlin.Boolean? = null
        public var segments: List<Segment>? = null

        @PublishedApi
        internal constructor()

        // Preloads every field from x, so copy changes only what its block assigns.
        @PublishedApi
        internal constructor(x: Trace) : this() {
            this.duration = x.duration
            this.id = x.id
            this.limitExceeded = x.limitExceeded
            this.segments = x.segments
        }

        @PublishedApi
        internal fun build(): Trace = Trace(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
