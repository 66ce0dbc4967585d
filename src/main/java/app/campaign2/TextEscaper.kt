package app.campaign2

import dates.toIsoDate
import java.util.Date

object TextEscaper {

    /** The date an ISO 8601 UTC timestamp with milliseconds stands for; throws if it is not one. */
    @JvmStatic
    fun formatIsoDate(isoDate: String): Date = isoDate.toIsoDate()
}
