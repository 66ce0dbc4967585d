package runtime

import app.auth3.BaseCache
import app.auth3.CacheKey
import cache.ResponseCache
import com.google.gson.JsonElement

/**
 * A request by [kind] that changes what [cache] keeps under [key]: kind 9 runs [call] and then
 * drops the kept response, so the next read of [key] asks the server again.
 */
class SafeRequestLambda(
    private val cache: BaseCache,
    private val key: CacheKey,
    private val call: suspend () -> JsonElement,
    private val extra: Any?,
    private val kind: Int,
) : suspend () -> JsonElement {
    override suspend fun invoke(): JsonElement = when (kind) {
        else -> call().also { ResponseCache.forget(cache, key, 0L) }
    }
}
