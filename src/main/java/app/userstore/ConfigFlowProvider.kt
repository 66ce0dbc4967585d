/*
 * Decodes the stored branch JSON into a Branch each time the stored value emits.
 */
package app.userstore

import com.google.gson.Gson
import com.elmerio.models.Branch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ConfigFlowProvider( val dataStore: DataStoreManager) {
    val gson = Gson()
    fun observeConfig(): Flow<Branch?> =
        dataStore.flowOf(DataStoreManager.branchKey, "").map {
            // Gson decodes the empty default to null, which is why the flow's type is nullable.
            gson.fromJson(it, Branch::class.java)
        }
}
