package cache

import app.auth3.BaseCache
import app.auth3.CacheKey

/**
 * Pairs a BaseCache with a CacheKey, both exposed as read-only properties.
 */
class CacheConfig(  val baseCache: BaseCache,
                    val cacheType: CacheKey)
