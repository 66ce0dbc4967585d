package app.cache

import com.bumptech.glide.load.Key

/**
 * A resource in use under its [key], with whether it may go to the memory cache and be recycled,
 * and the [listener] told on its release.
 */
class CachedResource(
    @JvmField val resource: StoredResource,
    @JvmField val isMemoryCacheable: Boolean,
    @JvmField val isRecyclable: Boolean,
    @JvmField val key: Key,
    @JvmField val listener: ResourceEngine
)
