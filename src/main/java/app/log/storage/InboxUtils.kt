package app.log.storage

import android.content.Context
import app.keystore.PreferenceStore
import app.keystore.SharedPreferenceStore

/**
 * The SDK's shared preferences (flags that belong to no one instance, such as the first app
 * open), made on first use.
 */
object InboxUtils {
    @Volatile
    private var preferences: PreferenceStore? = null

    /** The store is made by the first [getPreferences], so nothing is left to ready here. */
    fun initialize() {
    }

    fun getPreferences(context: Context): PreferenceStore {
        return preferences ?: synchronized(this) {
            preferences ?: SharedPreferenceStore(
                context.applicationContext.getSharedPreferences("pref_moe", Context.MODE_PRIVATE)
            ).also { preferences = it }
        }
    }
}
