/*
 * Holds a preferences store together with a key set that may be null.
 */
package app.cache.migration

import android.content.SharedPreferences

internal class MigrationParams(val prefs: SharedPreferences, val keys: Set<String>?)
