package app.cache

import com.bumptech.glide.load.Key

/** Told when an active resource is no longer used, so it can go to the memory cache. */
interface ResourceEngine {
    fun onResourceReleased(key: Key, resource: CachedResource)
}
