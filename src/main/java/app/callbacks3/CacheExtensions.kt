package app.callbacks3

import app.auth3.BaseCache
import app.auth3.CacheKey
import cache.ResponseCache
import com.google.gson.JsonElement

abstract class CacheRepository

// Reads the cached entry of the key for the id (seed)
fun Any.getCachedResponse(cacheType: CacheKey, seed: Long): JsonElement? {
    // Throws ClassCastException unless the repository is a BaseCache.
    val cache = this as BaseCache
    return ResponseCache.read(cache, cacheType, seed)
}

fun Any.hasCachedResponse(cacheType: CacheKey, seed: Long): Boolean {
    val cache = this as BaseCache
    return ResponseCache.isFresh(cache, cacheType, seed)
}

/**
 * seed is 0 when the caller leaves it out; a null response or key keeps nothing.
 */
fun Any.saveResponse(data: JsonElement?, cacheType: CacheKey?, seed: Long = 0L) {
    val cache = this as BaseCache
    // Unlike the reads, this returns nothing to the caller.
    if (data != null) ResponseCache.store(cache, data, cacheType, seed)
}
