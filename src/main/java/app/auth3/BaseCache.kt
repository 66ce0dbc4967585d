package app.auth3

import cache.ResponseCache
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The response cache the repositories fetch through: a kept response is served, otherwise the
 * call runs, its answer is emitted and then kept.
 */
open class BaseCache : ResponseCache() {

    /**
     * Emits the kept response of [key] unless [forceRefresh] is set or none is kept; a kept entry
     * that can't be read falls through to [call]. A null key is never read nor kept.
     */
    inline fun <reified T> storeFlow(
        forceRefresh: Boolean,
        key: CacheKey?,
        noinline call: suspend () -> JsonElement,
    ): Flow<T> = flow {
        val type = object : TypeToken<T>() {}.type
        if (!forceRefresh && key != null) {
            val cached = try {
                if (isFresh(this@BaseCache, key, 0L)) {
                    read(this@BaseCache, key, 0L)?.let { Gson().fromJson<T>(it, type) }
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
            if (cached != null) {
                emit(cached)
                return@flow
            }
        }
        val json = call()
        emit(Gson().fromJson<T>(json, type))
        // Kept only after a successful emit, so an answer that fails to parse is never kept.
        store(this@BaseCache, json, key, 0L)
    }

    inline fun <reified T> fetch(
        forceRefresh: Boolean,
        key: CacheKey?,
        noinline call: suspend () -> JsonElement,
    ): Flow<T> = storeFlow(forceRefresh, key, call)
}
