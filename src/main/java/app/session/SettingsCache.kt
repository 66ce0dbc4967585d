package app.session

import app.userstore.DataStoreManager
import com.elmerio.models.SettingsModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

/**
 * The store settings as stored when the main activity first started. BaseMainActivity loads them
 * once, under this object's lock, before any screen reads them.
 */
object SettingsCache {
    @Volatile
    var current: SettingsModel? = null

    /** The preference store the settings were loaded from, for readers of its other kept values. */
    @Volatile
    var dataStoreManager: DataStoreManager? = null

    /** Reads the stored settings JSON; nothing is kept while none is stored. */
    suspend fun load(dataStoreManager: DataStoreManager) {
        this.dataStoreManager = dataStoreManager
        val json = dataStoreManager.flowOf(DataStoreManager.settingsModelKey, "").first()
        if (json.isNotEmpty()) {
            current = Gson().fromJson(json, SettingsModel::class.java)
        }
    }
}
