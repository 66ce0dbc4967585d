/*
 * Stores the settings as JSON under the settings key and, when they carry a store, also writes
 * that store on its own under the store key.
 */
package app.userstore

import android.content.Context
import com.elmerio.models.SettingsModel

class SettingsRepository(
    val context: Context, val dataStoreManager: DataStoreManager
) {
    val gson: com.google.gson.Gson = com.google.gson.Gson()

    suspend fun saveSettings(settings: SettingsModel) {
        val jsonString = gson.toJson(settings) // Convert SettingsModel directly to JSON
        dataStoreManager.writeValue(DataStoreManager.settingsModelKey, jsonString)

        // When store is null, the store key is left unwritten and keeps whatever it held before.
        settings.store?.let {
            val storeJson = gson.toJson(it)
            dataStoreManager.writeValue(DataStoreManager.storeKey, storeJson)

        }
    }
}
