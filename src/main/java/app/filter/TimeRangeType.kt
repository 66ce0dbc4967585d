package app.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a date filter's value reads: an absolute date, or a number of days before or after now. */
@Serializable
enum class TimeRangeType {
    @SerialName("absolute") ABSOLUTE,
    @SerialName("past") PAST,
    @SerialName("future") FUTURE,
}
