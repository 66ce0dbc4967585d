package app.util4

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date utilities for formatting dates and times.
 * Time parts use the 12-hour format.
 */
object DateUtils {
    
    /**
     * Used for numeric parts, so digits stay Western whatever the device locale is.
     */
    private val ENGLISH_LOCALE = Locale.ENGLISH
    
    /**
     * Format date to full format: "EEEE dd MMMM yyyy | hh:mm a"
     * Example: "Monday 15 January 2024 | 02:30 PM"
     * 
     * @param seconds Unix timestamp in seconds
     * @return Formatted date string in 12-hour format
     */
    fun formatFullDate(seconds: Long): String {
        // Seconds to milliseconds. For example, 1_700_000_000 becomes 1_700_000_000_000.
        val date = Date(seconds * 1000)
        // Day and month names follow the device locale, while digits and the time use English.
        val dayFormat = SimpleDateFormat("EEEE ", Locale.getDefault())
        val dateFormat = SimpleDateFormat("dd ", ENGLISH_LOCALE)
        val monthFormat = SimpleDateFormat("MMMM ", Locale.getDefault())
        val yearFormat = SimpleDateFormat("yyyy", ENGLISH_LOCALE)
        // hh runs 01–12. For example, 14:30 renders as "02:30".
        val timeFormat = SimpleDateFormat(" | hh:mm ", ENGLISH_LOCALE) // 12-hour format
        val amPmFormat = SimpleDateFormat("a", ENGLISH_LOCALE)
        
        return "${dayFormat.format(date)}${dateFormat.format(date)}${monthFormat.format(date)}${yearFormat.format(date)}${timeFormat.format(date)}${amPmFormat.format(date)}"
    }
    
    /**
     * Parse date string to Date object.
     * Expected format: "yyyy-MM-dd HH:mm:ss"
     * 
     * @param date Date string to parse
     * @return Parsed Date object; throws if parsing fails
     */
    fun parseDateTime(date: String): Date? {
        // HH reads a 24-hour clock. parse throws ParseException when the string does not match the
        // pattern.
        val oldFormatter = SimpleDateFormat("", Locale.US)
        var oldPattern = "yyyy-MM-dd HH:mm:ss"
        oldFormatter.applyPattern(oldPattern)
        return oldFormatter.parse(date)
    }
    
    /**
     * Format duration for audio player display.
     * Converts milliseconds to "mm:ss" format.
     * Example: 125000 ms -> "02:05"
     * 
     * @param duration Duration in milliseconds
     * @return Formatted duration string in "mm:ss" format
     */
    @JvmStatic
    fun formatDuration(duration: Long): String {
        // For example, 125000 ms gives 2 minutes, then 125 s − 120 s leaves 5, so the result is
        // "02:05". Minutes do not wrap at 60: 3725000 ms gives "62:05".
        return String.format(
            ENGLISH_LOCALE,
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(duration)
            )
        )
    }
    
    /**
     * Format date to day, month, year format (always English).
     * Example: Input "2024-01-15 14:30:00" -> Output "15 Jan 2024"
     * 
     * @param date Date string parsed as "yyyy-MM-dd HH:mm:ss"
     * @return Formatted date string in English (e.g., "15 Jan 2024")
     */
    fun formatDayMonthYear(date: String): String {
        val oldFormatter = SimpleDateFormat("", Locale.US)
        var oldPattern = "yyyy-MM-dd HH:mm:ss"
        oldFormatter.applyPattern(oldPattern)
        // parse(String) throws on bad input instead of returning null.
        val dateObj = oldFormatter.parse(date)

        if(dateObj != null) {
            val timeFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            return timeFormat.format(dateObj)
        }
        return ""
    }
    
    /**
     * Format date to short format: "dd MMMM yyyy"
     * Example: Input "2024-01-15" -> Output "15 January 2024"
     * 
     * @param date Date string parsed as "yyyy-MM-dd"
     * @return Formatted date string (e.g., "15 January 2024")
     */
    fun formatShortDate(date: String): String {
        val oldFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateObj = oldFormatter.parse(date)
        val dateFormat = SimpleDateFormat("dd ", ENGLISH_LOCALE)
        val monthFormat = SimpleDateFormat("MMMM ", Locale.getDefault())
        val yearFormat = SimpleDateFormat("yyyy", ENGLISH_LOCALE)
        
        val safeDate = dateObj ?: Date()
        
        return dateFormat.format(safeDate.time) + monthFormat.format(safeDate.time) + yearFormat.format(safeDate.time)
    }
    
    fun formatDateWithPattern(
        date: String,
        defaultPattern: String,
        showTime: Boolean
    ): String {
        val oldFormatter = SimpleDateFormat(
            defaultPattern,
            Locale.getDefault()
        )
        val dateObj = oldFormatter.parse(date)
        val dateFormat = SimpleDateFormat("dd ", ENGLISH_LOCALE)
        val monthFormat = SimpleDateFormat("MMMM ", Locale.getDefault())
        val yearFormat = SimpleDateFormat("yyyy", ENGLISH_LOCALE)
        // showTime only picks the separator, " | " or a space. The time is always appended, with
        // the AM/PM marker in the device locale.
        val timeFormat = SimpleDateFormat(if (showTime) " | hh:mm " else " hh:mm ", ENGLISH_LOCALE)
        val amPmFormat = SimpleDateFormat("a", Locale.getDefault())
        
        val safeDate = dateObj ?: Date()
        
        return dateFormat.format(safeDate.time) + monthFormat.format(safeDate.time) + yearFormat.format(safeDate.time) + timeFormat.format(safeDate.time) + amPmFormat.format(safeDate.time)
    }
    
    /**
     * Format date to 12-hour time format with AM/PM.
     * Example: "2024-01-15 02:30" -> "15 January 2024 02:30 AM"
     * 
     * @param date Date string parsed as "yyyy-MM-dd hh:mm"
     * @return Formatted date and time string with the locale's AM/PM marker
     */
    fun formatDateTime12h(date: String): String {
        // There is no AM/PM field in the input, so hours are read as morning. For example, "02:30"
        // gives 02:30 AM.
        val oldFormatter = SimpleDateFormat(
            "yyyy-MM-dd hh:mm",
            Locale.getDefault()
        )
        val dateObj = oldFormatter.parse(date)
        val dateFormat = SimpleDateFormat("dd ", ENGLISH_LOCALE)
        val monthFormat = SimpleDateFormat("MMMM ", Locale.getDefault())
        val yearFormat = SimpleDateFormat("yyyy", ENGLISH_LOCALE)
        val timeFormat = SimpleDateFormat("hh:mm aa", ENGLISH_LOCALE) // 12-hour format with AM/PM
        
        val safeDate = dateObj ?: Date()
        val dayPart = dateFormat.format(safeDate)
        val monthPart = monthFormat.format(safeDate)
        val yearPart = yearFormat.format(safeDate)
        val timePart = timeFormat.format(safeDate)
        
        // Translate AM/PM to locale's equivalent (e.g., "AM"/"PM" -> "ص"/"م" in Arabic)
        val translatedTime = translateAmPm(timePart)
        
        return "$dayPart$monthPart$yearPart $translatedTime"
    }
    
    /**
     * Translate AM/PM to the locale's equivalent format.
     * Examples:
     * - In English: "AM" -> "AM", "PM" -> "PM"
     * - In Arabic: "AM" -> "ص", "PM" -> "م"
     * 
     * @param timeString Time string with AM/PM (e.g., "02:30 PM")
     * @return Time string with AM/PM in the current locale format
     */
    fun translateAmPm(timeString: String): String {
        // Parse the time string to get the date/time components
        val parseFormatter = SimpleDateFormat("hh:mm aa", ENGLISH_LOCALE)
        val parsedDate = parseFormatter.parse(timeString)
        
        // Format using the current locale's AM/PM symbols
        val localeFormatter = SimpleDateFormat("hh:mm a", ENGLISH_LOCALE)
        // Only the AM/PM strings come from the device locale. The digits and the hh:mm layout stay
        // English.
        localeFormatter.dateFormatSymbols = DateFormatSymbols(ENGLISH_LOCALE).apply {
            amPmStrings = DateFormatSymbols(Locale.getDefault()).amPmStrings
        }
        return localeFormatter.format(parsedDate ?: "")
    }
}
