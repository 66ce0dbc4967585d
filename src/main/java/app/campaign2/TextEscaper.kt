package app.campaign2

import dates.toIsoDate
import dates.toIsoString
import java.util.Date

object TextEscaper {

    /** The date an ISO 8601 UTC timestamp with milliseconds stands for; throws if it is not one. */
    @JvmStatic
    fun formatIsoDate(isoDate: String): Date = isoDate.toIsoDate()

    /** [date] as an ISO 8601 UTC timestamp with milliseconds, the form [formatIsoDate] reads. */
    @JvmStatic
    fun formatDate(date: Date): String = date.toIsoString()
}
