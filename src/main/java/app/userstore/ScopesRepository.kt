package app.userstore

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
            if (raw.isNullOrEmpty()) null else gson.fromJson(raw, StoreScope::class.java) as StoreScope?
        }

    /** The served scopes, kept as a JSON list under scopeListKey; an empty value gives an empty list. */
    fun scopeListFlow(): Flow<ArrayList<StoreScope>> = dataStore.flowOf(DataStoreManager.scopeListKey, "")
        .map { raw ->
            if (raw.isNullOrEmpty()) arrayListOf()
            else gson.fromJson<ArrayList<StoreScope>>(raw, object : TypeToken<ArrayList<StoreScope>>() {}.type)
        }

    suspend fun saveScope(scope: StoreScope?) {
        // Gson turns a null scope into the text "null", so the write still happens.
        val json = gson.toJson(scope)
        if (!json.isNullOrEmpty()) {
            dataStore.writeValue(DataStoreManager.scopesKey, json)
        }
    }
}
