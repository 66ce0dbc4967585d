package app.userstore

import datastore.ContainsIdFlow
import kotlinx.coroutines.flow.first

class FavoriteIdsStore(private val dataStore: DataStoreManager) {

    suspend fun removeId(id: Long) {
        // Reads the stored ids and writes the whole set back, so removing an absent id still
        // rewrites the unchanged set.
        val currentList = (getIdsFlow().first() as Collection<Long>).toMutableList()
        currentList.remove(id)
        saveIds(ArrayList(currentList))
    }

    fun getIdsFlow(): DataStoreFlow {
        return DataStoreFlow(dataStore.flowOf(DataStoreManager.likedBlogsIdsKey, emptySet<String>()), 1)
    }

    suspend fun addId(id: Long) {
        val currentList = (getIdsFlow().first() as Collection<Long>).toMutableList()
        if (!currentList.contains(id)) {
            currentList.add(id)
        }
        saveIds(ArrayList(currentList))
    }

    /**
     * Ids are stored as a set, so duplicates collapse and first-seen order is kept.
     */
    suspend fun saveIds(ids: ArrayList<Long>) {
        // Convert list of Longs to list of Strings before saving
        val intString = ids.map { it.toString() }.toSet()
        dataStore.writeValue(DataStoreManager.likedBlogsIdsKey, intString)
    }

    /** Whether a comment's id is among the stored ids; a null id is looked up as 0. */
    suspend fun isReviewLiked(id: Long?): Boolean = ContainsIdFlow(getIdsFlow(), id ?: 0L, 1).first()
}
