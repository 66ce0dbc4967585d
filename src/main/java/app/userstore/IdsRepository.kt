/*
 * Keeps a set of Long ids in the DataStore as decimal strings. Each change reads the current set
 * once via idsFlow, edits a copy and writes the whole set back through saveIds.
 */
package app.userstore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class IdsRepository(private val dataStore: DataStoreManager) {

    /**
     * A missing key yields an empty set; a non-numeric stored string makes toLong throw.
     */
    val idsFlow: Flow<Set<Long>>
        get() = dataStore
                .flowOf(DataStoreManager.likedBlogsIdsKey, emptySet<String>())
                .map { ids -> ids.map { it.toLong() }.toSet() }

    suspend fun removeId(id: Long) {
        val currentIds = idsFlow.first().toMutableList()
        currentIds.remove(id)
        saveIds(ArrayList(currentIds))
    }

    suspend fun addId(id: Long) {
        val currentIds = idsFlow.first().toMutableList()
        if (!currentIds.contains(id)) {
            currentIds.add(id)
        }
        saveIds(ArrayList(currentIds))
    }

    suspend fun saveIds(ids: ArrayList<Long>) {
        val stringIds = ids.map { it.toString() }.toSet()
        dataStore.writeValue(DataStoreManager.likedBlogsIdsKey, stringIds)
    }
}
