package app.callbacks3

import Ym.F_2
import app.auth3.AuthFlowSuspendTask
import app.auth3.BaseCache
import app.auth3.CacheEntryLoader
import app.auth3.CacheKey
import app.auth3.CacheWriteTask
import com.google.gson.JsonObject
import kotlin.coroutines.EmptyCoroutineContext

abstract class CacheRepository {

    companion object {
        // Blocks the caller until the cached entry has been read
        @JvmStatic
        fun getCachedResponse(repository: CacheRepository, cacheType: CacheKey, seed: Long): JsonObject {
            // Throws ClassCastException unless the repository is a BaseCache.
            val cache = repository as BaseCache
            // Throws ClassCastException if the loaded result is not a JsonObject.
            return F_2.p(EmptyCoroutineContext, CacheEntryLoader(cacheType, seed, 1, 12, cache, null)) as JsonObject
        }

        @JvmStatic
        fun hasCachedResponse(repository: CacheRepository, cacheType: CacheKey, seed: Long): Boolean {
            val cache = repository as BaseCache
            return F_2.p(EmptyCoroutineContext, AuthFlowSuspendTask(cacheType, cache, null, 0)) as Boolean
        }

        /**
         * seed is 0 when the caller leaves it out.
         */
        @JvmStatic
        fun saveResponse(repository: CacheRepository, data: JsonObject, cacheType: CacheKey, seed: Long = 0L) {
            val cache = repository as BaseCache
            // Unlike the reads, this returns nothing to the caller.
            F_2.q(CacheWriteTask(cacheType, seed, 1, 12, cache, data, null))
        }
    }
}
