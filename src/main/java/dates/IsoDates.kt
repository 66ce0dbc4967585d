package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private fun isoFormat(): SimpleDateFormat =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }

/** Parses an ISO 8601 UTC timestamp with milliseconds (for example 2024-01-31T10:00:00.000Z). */
fun String.toIsoDate(): Date = isoFormat().parse(this) ?: throw IllegalArgumentException("Not an ISO date: $this")

/** Formats the date as an ISO 8601 UTC timestamp with milliseconds. */
fun Date.toIsoString(): String = isoFormat().format(this)
