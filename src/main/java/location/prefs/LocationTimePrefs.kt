/*
 * Keeps the last location time as a Long under a fixed key in the OneSignal-named preferences,
 * exposed as a read-write property; the suppression allows use of the library's internal types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package location.prefs

import com.onesignal.core.internal.preferences.IPreferencesService as PreferencesStore
import com.onesignal.location.internal.preferences.ILocationPreferencesService as LocationTimeStore

internal class LocationTimePrefs(
    private val _prefs: PreferencesStore,
) : LocationTimeStore {

    companion object {
        private const val PREFS_NAME = "OneSignal"
        private const val PREFS_OS_LAST_LOCATION_TIME = "OS_LAST_LOCATION_TIME"
    }

    /**
     * Unsaved values read as the default -600000L; the !! throws if the store returns null.
     */
    override var lastLocationTime: Long
        get() = _prefs.getLong(PREFS_NAME, PREFS_OS_LAST_LOCATION_TIME, -600000L)!!
        set(value) = _prefs.saveLong(PREFS_NAME, PREFS_OS_LAST_LOCATION_TIME, value)
}
