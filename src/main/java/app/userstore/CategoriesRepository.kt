/*
 * Stores the store's category list as one JSON string under categoriesKey and reads it back as a
 * flow of ArrayList<StoreCategory>, or null when nothing is stored. Saving replaces the whole
 * stored value, and each store change makes the flow decode the list again.
 */
package app.userstore

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CategoriesRepository(val dataStore: DataStoreManager) {

    val gson = Gson()

    /** [categoriesFlow], as SuspendBlock's category kinds name it. */
    fun categories(): Flow<java.util.ArrayList<com.elmerio.models.StoreCategory>?> = categoriesFlow()

    fun categoriesFlow(): Flow<java.util.ArrayList<com.elmerio.models.StoreCategory>?> {
        // The TypeToken keeps the generic element type, so Gson builds StoreCategory objects
        // instead of plain maps.
        val type: Type =
            object : TypeToken<java.util.ArrayList<com.elmerio.models.StoreCategory>>() {}.type
        // With the "" fallback, an unset key and an empty stored string both emit null.
        return dataStore.flowOf(DataStoreManager.categoriesKey, "").map { raw ->
            if (raw.isNullOrEmpty()) null
            else gson.fromJson<java.util.ArrayList<com.elmerio.models.StoreCategory>?>(
                raw,
                type
            )
        }
    }

    suspend fun saveCategories(list: java.util.ArrayList<com.elmerio.models.StoreCategory>?) {
        // Gson writes a null list as JSON null, and that reads back as null.
        dataStore.writeValue(DataStoreManager.categoriesKey, gson.toJson(list))
    }
}
