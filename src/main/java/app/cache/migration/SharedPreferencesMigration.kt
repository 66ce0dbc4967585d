package app.cache.migration

import android.content.Context
import android.content.SharedPreferences

internal typealias MigrationAction = suspend (sharedPreferences: Map<String?, Any?>, currentData: Any?) -> Any? 
internal typealias MultiTaskLambda = suspend (currentData: Any?) -> Boolean

/**
 * Migrates values from the sharedPreferencesName shared preferences.
 *
 * When `keysToMigrate` is empty, migration is skipped. To migrate all keys, initialize with
 * NoKeysSentinel.value
 */
class SharedPreferencesMigration(
    private val context: Context,
    private val sharedPreferencesName: String,
    keysToMigrate: Set<String>,
    private val shouldRunMigration: MultiTaskLambda,
    /**
     * The function which maps Shared Preferences key/value to Data Object.
     */
    private val migrate: MigrationAction
) {

    /**
     * Opened lazily, so the preferences file is not touched until needsMigration gets past
     * shouldRunMigration.
     */
    private val sharedPrefs: SharedPreferences by lazy { context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE) }
    /**
     * Compared by identity: only the exact NoKeysSentinel.value instance gives null (migrate all
     * keys). An equal set is copied as a plain key list. An empty set makes needsMigration always
     * false.
     */
    private val keysToMigrate: MutableSet<String>? =
        keysToMigrate
            .takeIf { it !== NoKeysSentinel.value }?.toMutableSet()

    /**
     * Determines if data migration is needed.
     *
     * @return Boolean indicating if migration should run:
     * - `false` if migration shouldn't run
     * - `false` if none of the keys is present in the shared preferences
     * - `true` if any of the keys is present in the shared preferences
     * - `true` if all keys are to be migrated and the shared preferences are not empty
     */
    suspend fun needsMigration(currentData: Any?): Boolean {
        return when {
            // Checked first, so a false result never opens the preferences.
            !shouldRunMigration(currentData) -> false
            keysToMigrate == null -> sharedPrefs.all.any()
            else -> keysToMigrate.any(sharedPrefs::contains)
        }
    }

}
