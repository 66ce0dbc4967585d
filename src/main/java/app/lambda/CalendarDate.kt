/*
 * Immutable calendar day that also carries the matching UTC instant, ordered by that instant.
 */
package app.lambda

import app.text.TextBuilders

class CalendarDate(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val utcTimeMillis: Long,
) : Comparable<CalendarDate> {
    /**
     * Ordering looks only at utcTimeMillis, while equality also checks year, month and dayOfMonth.
     * Two dates with the same instant compare as 0 even if their day fields differ.
     */
    override fun compareTo(other: CalendarDate): Int = utcTimeMillis.compareTo(other.utcTimeMillis)
    override fun equals(other: Any?) = if(this === other) true else if(other !is CalendarDate) false
                                   else if(year != other.year) false else if(month != other.month) false
                                   else if(dayOfMonth != other.dayOfMonth) false
                                   else utcTimeMillis == other.utcTimeMillis
    /**
     * Starts from year times 31, folds in month and dayOfMonth through TextBuilders.hashInt with
     * factor 31, and finally adds the hash of utcTimeMillis.
     */
    override fun hashCode() = (year.hashCode() * 31).let { TextBuilders.hashInt(month, it, 31) }
                              .let { TextBuilders.hashInt(dayOfMonth, it, 31) }
                              .let { utcTimeMillis.hashCode() + it }
    override fun toString() = StringBuilder("CalendarDate(year=").append(year)
                                            .append(", month=").append(month)
                                            .append(", dayOfMonth=").append(dayOfMonth)
                                            .append(", utcTimeMillis=").append(utcTimeMillis)
                                            .append(')').toString() }
