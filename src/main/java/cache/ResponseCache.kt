package cache

import app.auth3.CacheKey
import com.google.gson.JsonElement

/**
 * Keeps each response under its key (and the id it was asked for) for as long as this cache
 * lives; entries don't expire.
 */
open class ResponseCache : CacheStore {
    private val entries = HashMap<String, JsonElement>()

    override fun contains(name: String): Boolean = synchronized(entries) { entries.containsKey(name) }

    override fun read(name: String): JsonElement? = synchronized(entries) { entries[name] }

    override fun write(name: String, json: JsonElement) {
        synchronized(entries) { entries[name] = json }
    }

    /** Drops what is kept under [name]. */
    fun remove(name: String) {
        synchronized(entries) { entries.remove(name) }
    }

    companion object {
        /** The entry name of [key] for the id [seed] (0 when the response isn't per id). */
        @JvmStatic
        fun entryName(key: CacheKey, seed: Long): String = key.name + "_" + seed

        /** Whether an entry is kept for [key] and [seed]; a null cache keeps nothing. */
        @JvmStatic
        fun isFresh(cache: ResponseCache?, key: CacheKey, seed: Long): Boolean =
            cache != null && cache.contains(entryName(key, seed))

        /** Drops what is kept for [key] and [seed], so the next read asks the server again. */
        @JvmStatic
        fun forget(cache: ResponseCache?, key: CacheKey, seed: Long) {
            cache?.remove(entryName(key, seed))
        }

        @JvmStatic
        fun read(cache: ResponseCache?, key: CacheKey, seed: Long): JsonElement? =
            cache?.read(entryName(key, seed))

        /**
         * Keeps [json] under [key]; a null cache or key keeps nothing. [defaultMask] is the
         * default-argument mask the compiled callers pass; it has no effect here.
         */
        @JvmStatic
        fun store(cache: ResponseCache?, json: JsonElement, key: CacheKey?, seed: Long = 0L, defaultMask: Int = 0) {
            if (cache == null || key == null) return
            cache.write(entryName(key, seed), json)
        }
    }
}
