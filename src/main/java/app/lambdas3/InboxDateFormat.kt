package app.lambdas3

import app.util4.DateUtils

/** The date an inbox row shows: the message's received time ("yyyy-MM-dd HH:mm:ss") as "15 Jan 2024". */
internal fun DateUtils.formatDate(time: String): String = formatDayMonthYear(time)
