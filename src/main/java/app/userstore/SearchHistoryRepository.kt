/*
 * Keeps recent search terms as a JSON list of strings under searchHistoryKey, newest first and
 * capped at ten. addSearch reads the list once, puts a new term first, trims the list and writes
 * all of it back. fetchSearchHistory streams the list after decoding it the same way. An empty
 * stored value decodes to an empty list in both.
 */
package app.userstore

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SearchHistoryRepository(val dataStore: DataStoreManager) {

    val gson = Gson()

    /** Puts [search] at the top of the history unless present, keeping at most 10 entries. */
    suspend fun addSearch(search: String) {
        val type: Type = object : TypeToken<java.util.ArrayList<String>>() {}.type
        // first() reads one snapshot of the list and does not keep collecting.
        val current = dataStore.flowOf(DataStoreManager.searchHistoryKey, "")
            .map { raw ->
                if (raw.isEmpty()) java.util.ArrayList<String>()
                else gson.fromJson<java.util.ArrayList<String>>(raw, type)
            }
            .first()

        // A term already in the list stays where it is and does not move to the top. For example,
        // adding "a" to [b, a] leaves [b, a].
        if (!current.contains(search)) {
            current.add(0, search)
        }
        // The oldest entries are dropped from the end. For example, 11 entries after the insert
        // become 10.
        while (current.size > 10) {
            current.removeAt(current.size - 1)
        }
        // The whole list is written back as one string and replaces the earlier history.
        dataStore.writeValue(DataStoreManager.searchHistoryKey, gson.toJson(current))
    }

    /** The stored history, newest first; an empty stored value gives an empty list. */
    fun fetchSearchHistory(): Flow<java.util.ArrayList<String>> {
        val type: Type = object : TypeToken<java.util.ArrayList<String>>() {}.type
        return dataStore.flowOf(DataStoreManager.searchHistoryKey, "")
            .map { raw ->
                if (raw.isEmpty()) java.util.ArrayList<String>()
                else gson.fromJson<java.util.ArrayList<String>>(raw, type)
            }
    }
}
