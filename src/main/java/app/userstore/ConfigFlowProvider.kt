package app.userstore

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ConfigFlowProvider( private val dataStoreManager: DataStoreManager) {
    private val gson = Gson()
    /**
     * Re-parses on every change to the branch key, with no fallback when nothing is stored.
     */
    fun observeConfig(): Flow<ConfigModel> =
        dataStoreManager.flowOf(DataStoreManager.branchKey, "").map {
            gson.fromJson(it, ConfigModel::class.java)
        }
}
