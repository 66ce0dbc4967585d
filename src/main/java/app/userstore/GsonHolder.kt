/*
 * Creates a Gson instance on construction and holds the given DataStoreManager.
 */
package app.userstore

class GsonHolder(private val dataStore: DataStoreManager) {

    init {
        com.google.gson.Gson()
    }
}
