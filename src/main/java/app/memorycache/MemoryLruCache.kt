package app.memorycache

import androidx.collection.LruCache
import app.shared.MultiTypeHolder
import app.weakcache.WeakBitmapCache
import coil.memory.MemoryCache

/**
 * The LRU map of the strong cache held by [owner]; an entry it evicts moves on to the owner's weak
 * cache.
 */
class MemoryLruCache(maxSize: Int, private val owner: MultiTypeHolder) :
    LruCache<MemoryCache.Key, MemoryEntry>(maxSize) {

    override fun sizeOf(key: MemoryCache.Key, value: MemoryEntry): Int = value.size

    override fun entryRemoved(
        evicted: Boolean,
        key: MemoryCache.Key,
        oldValue: MemoryEntry,
        newValue: MemoryEntry?
    ) {
        (owner.primary as WeakBitmapCache).set(key, oldValue.bitmap, oldValue.extras, oldValue.size)
    }
}
