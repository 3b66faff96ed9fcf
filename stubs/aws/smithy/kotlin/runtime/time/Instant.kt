// Stand-in for the runtime's Instant (see README): a point in time made from epoch seconds.
package aws.smithy.kotlin.runtime.time

enum class TimestampFormat { EPOCH_SECONDS }

class Instant private constructor(private val value: java.time.Instant) {
    val epochSeconds: Long get() = value.epochSecond
    val nanosecondsOfSecond: Int get() = value.nano

    override fun equals(other: Any?): Boolean = other is Instant && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    companion object {
        fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))
    }
}
