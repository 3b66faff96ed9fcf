/*
 * Holds one entity on a fault root cause path: an optional RootCauseException list, an optional
 * name and an optional remote flag, all set once from a Builder through the private constructor.
 * The companion invoke starts from an empty Builder, and copy starts from one filled with the
 * current fields, so the block changes only what it assigns. toString, equals and hashCode all
 * read exceptions, name and remote in that order.
 */
package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A segment or subsegment on the path of a fault root cause, with its exceptions.
 */
public class FaultRootCauseEntity private constructor(builder: Builder) {
    public val exceptions: List<RootCauseException>? = builder.exceptions
    public val name: kotlin.String? = builder.name
    public val remote: kotlin.Boolean? = builder.remote

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FaultRootCauseEntity = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "FaultRootCauseEntity(" +
        "exceptions=$exceptions," +
        "name=$name," +
        "remote=$remote)"

    /**
     * With exceptions = emptyList() and name and remote null, the fold runs 1, 31, 961. With
     * exceptions null instead, every step stays 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = exceptions?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (remote?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FaultRootCauseEntity

        if (exceptions != other.exceptions) return false
        if (name != other.name) return false
        if (remote != other.remote) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): FaultRootCauseEntity = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var exceptions: List<RootCauseException>? = null
        public var name: kotlin.String? = null
        public var remote: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FaultRootCauseEntity) : this() {
            this.exceptions = x.exceptions
            this.name = x.name
            this.remote = x.remote
        }

        @PublishedApi
        internal fun build(): FaultRootCauseEntity = FaultRootCauseEntity(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
