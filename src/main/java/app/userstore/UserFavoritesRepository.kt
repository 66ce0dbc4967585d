package app.userstore

import kotlinx.coroutines.flow.first
import com.elmerio.models.User

class UserFavoritesRepository(private val dataStore: DataStoreManager, private val userPreferencesRepository: UserPreferencesRepository) {

    private var userId = ""
    suspend fun userId(): String {
        // The result is cached for the life of this instance. With no user, it falls back to "0",
        // which is cached too.
        if (userId.isNotEmpty()) return userId
        val user = userPreferencesRepository.getUserFlow().first()
        userId = user?.id?.toString() ?: "0"
        return userId
    }

    /** The cached user id; set to null (as on logout), the next read takes it from the user store again. */
    var cache: String?
        get() = userId.ifEmpty { null }
        set(value) {
            userId = value ?: ""
        }

    val favoriteCountFlow: DataStoreFlow
        get() = DataStoreFlow(dataStore.flowOf(DataStoreManager.lastModifiedProductIdKey, 0), 2)

    /** The signed-in user's favourite product ids, as they are stored (as text). */
    suspend fun getProductIdsFlow(): kotlinx.coroutines.flow.Flow<Set<String>> =
        dataStore.flowOf(DataStoreManager.favoritesKey(userId()), emptySet<String>())

    fun userFlow(userId: String): DataStoreFlow {
        return DataStoreFlow(dataStore.flowOf(DataStoreManager.favoritesKey(userId), emptySet<String>()), 3)
    }

    suspend fun getFavoriteCount(triggerOn: Long): FavoriteCountFlow {
        return FavoriteCountFlow(userFlow(userId()), triggerOn, 2)
    }

    /** Whether the signed-in user's favourites hold the product (stored as numbers or text). */
    suspend fun isFavorite(productId: Long?): Boolean =
        (userFlow(userId()).first() as Iterable<*>).any { it.toString() == productId.toString() }

    /**
     * Removes the id when the set holds it, else adds it; either way the change is stored and synced.
     */
    suspend fun toggleFavorite(productId: Long) {
        val userId = userId()
        val key = DataStoreManager.favoritesKey(userId)
        val userFav = (userFlow(userId).first() as Iterable<Long>).toMutableSet()
        if (userFav.remove(productId) || userFav.add(productId)) {
            val index = userFav.map { it.toString() }.toSet()
            dataStore.writeValue(key, index)
            syncFavorite(productId)
        }
    }

    /**
     * Records the last changed product id under the key that favoriteCountFlow observes.
     */
    suspend fun syncFavorite(productId: Long) {
        val pid = (favoriteCountFlow.first() as Number).toLong()
        val key = DataStoreManager.lastModifiedProductIdKey
        if (pid == productId) {
            // Reset first so that writing the same id again is seen as a change
            dataStore.writeValue(key, 0)
            syncFavorite(productId)
        } else {
            dataStore.writeValue(key, productId.toInt())
        }
    }

    suspend fun addFavorite(productId: Long) {
        val userId = userId()
        val key = DataStoreManager.favoritesKey(userId)
        val userFav = (userFlow(userId).first() as Iterable<Long>).toMutableSet()
        if (userFav.add(productId)) {
            val index = userFav.map { it.toString() }.toSet()
            dataStore.writeValue(key, index)
            syncFavorite(productId)
        }
    }

    suspend fun replaceFavorites(productIds: ArrayList<Long>) {
        val userId = userId()
        val key = DataStoreManager.favoritesKey(userId)
        val old = (userFlow(userId).first() as Iterable<Long>).toMutableSet()
        val new = old.plus(productIds)
        // An unchanged merged set skips the write. Unlike add and toggle, a replace never calls
        // syncFavorite.
        if (old.equals(new)) return
        val index = new.map { it.toString() }.toSet()
        dataStore.writeValue(key, index)
    }
}
