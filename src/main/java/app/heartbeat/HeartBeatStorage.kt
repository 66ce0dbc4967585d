package app.heartbeat

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.Date
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The heartbeat dates the SDKs record, in one preferences store: each user agent's key holds the
 * set of days it was used on, [countKey] how many dates are stored, [lastUsedDateKey] the last day
 * recorded.
 */
class HeartBeatStorage {

    /** The UTC day of [millis], as yyyy-MM-dd. */
    fun formatDate(millis: Long): String =
        Date(millis).toInstant().atOffset(ZoneOffset.UTC).toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE)

    /** The key whose date set holds [date], or null when no set holds it. */
    fun getStoredUserAgentKey(prefs: Preferences, date: String): Preferences.Key<*>? {
        for (entry in prefs.asMap().entries) {
            val dates = entry.value
            if (dates is Set<*> && dates.contains(date)) {
                return entry.key
            }
        }
        return null
    }

    /** Removes [date] from the set that holds it; a set left empty is removed. */
    @Suppress("UNCHECKED_CAST")
    fun removeStoredDate(prefs: MutablePreferences, date: String) {
        val key = getStoredUserAgentKey(prefs, date) as Preferences.Key<Set<String>>? ?: return
        val dates = HashSet(prefs[key] ?: emptySet())
        dates.remove(date)
        if (dates.isEmpty()) prefs.remove(key) else prefs[key] = dates
    }

    companion object {
        @JvmField
        val countKey: Preferences.Key<Long> = longPreferencesKey("fire-count")

        @JvmField
        val lastUsedDateKey: Preferences.Key<String> = stringPreferencesKey("last-used-date")

        /** The value under [key], or [default] when none is stored. */
        @JvmStatic
        fun <T> getOrDefault(prefs: Preferences, key: Preferences.Key<T>, default: T): T = prefs[key] ?: default
    }
}
