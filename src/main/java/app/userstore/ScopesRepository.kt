package app.userstore

import com.google.gson.Gson
import com.elmerio.models.StoreScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Repository for [StoreScope] values persisted as JSON under [DataStoreManager.scopesKey].
 */
class ScopesRepository(val dataStore: DataStoreManager) {

    val gson = Gson()

    /**
     * An empty stored value gives null.
     */
    fun scopesFlow(): Flow<StoreScope?> = dataStore.flowOf(DataStoreManager.scopesKey, "")
        .map { raw ->
            if (raw.isNullOrEmpty()) null else gson.fromJson(raw, StoreScope::class.java) as StoreScope
        }

    suspend fun saveScope(scope: StoreScope?) {
        // Gson turns a null scope into the text "null", so the write still happens.
        val json = gson.toJson(scope)
        if (!json.isNullOrEmpty()) {
            dataStore.writeValue(DataStoreManager.scopesKey, json)
        }
    }
}
