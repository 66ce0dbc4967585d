package app.cache

import com.bumptech.glide.load.Key
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * A weak reference to an active resource under its [key]. It keeps the underlying resource while
 * the engine resource may be cached, so it can still be handed back after the engine resource is
 * collected.
 */
class CacheReference(
    @JvmField val key: Key,
    referent: CachedResource,
    queue: ReferenceQueue<in CachedResource>
) : WeakReference<CachedResource>(referent, queue) {
    @JvmField
    val isCacheable: Boolean = referent.isMemoryCacheable

    @JvmField
    var resource: StoredResource? = if (referent.isMemoryCacheable) referent.resource else null
}
