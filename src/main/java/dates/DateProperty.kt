package dates

import app.filter.TimeRangeType
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * A date of a filter or of a tracked attribute, read from [content] as [timeRangeType] says:
 * ABSOLUTE takes an ISO 8601 instant or epoch milliseconds, PAST and FUTURE a number of days
 * before or after now. Times are local to the system zone.
 */
class DateProperty(private val content: String, private val timeRangeType: TimeRangeType) {

    fun toDateTime(): LocalDateTime {
        val instant = when (timeRangeType) {
            TimeRangeType.ABSOLUTE -> content.toLongOrNull()?.let { Instant.fromEpochMilliseconds(it) } ?: Instant.parse(content)
            TimeRangeType.PAST -> Clock.System.now() - content.toDouble().days
            TimeRangeType.FUTURE -> Clock.System.now() + content.toDouble().days
        }
        return instant.toLocalDateTime(TimeZone.currentSystemDefault())
    }

    fun isBefore(other: LocalDateTime): Boolean = toDateTime() < other

    /** Both bounds included. */
    fun isBetween(start: LocalDateTime, end: LocalDateTime): Boolean = toDateTime() in start..end
}

/** Epoch milliseconds of a date, for comparing dates as numbers. */
@JvmInline
value class DateValue(val value: Long)

fun LocalDateTime.toValue(): DateValue = DateValue(toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds())
