package app.auth3

import app.userstore.DataStoreManager
import com.google.gson.Gson

/**
 * The preference store that kept entries and their timestamps are read from, and the serializer
 * that parses them.
 */
class CacheStorage(
    val preferences: DataStoreManager,
    val serializer: Gson,
)
