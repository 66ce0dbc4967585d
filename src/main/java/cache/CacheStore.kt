package cache

import com.google.gson.JsonElement

/**
 * Where cached responses are kept, by entry name.
 */
interface CacheStore {
    fun contains(name: String): Boolean

    fun read(name: String): JsonElement?

    fun write(name: String, json: JsonElement)
}
