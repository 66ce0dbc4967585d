@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package memory

import coil.memory.MemoryCache
import coil.memory.RealMemoryCache
import coil.memory.RealWeakMemoryCache
import java.lang.ref.WeakReference
import android.graphics.Bitmap

/** Coil's memory cache value (bitmap and extras), under the name the merged adapter uses. */
typealias CachedValue = MemoryCache.Value

/** Coil's memory cache key (key string and extras). */
typealias KeyedMapHolder = MemoryCache.Key

/** Coil's memory cache with its strong and weak parts. */
typealias MemoryCacheImpl = RealMemoryCache

/** An entry of Coil's weak memory cache. */
typealias WeakEntry = RealWeakMemoryCache.InternalValue

/** The strong part of the cache, read first. */
val RealMemoryCache.strongCache: coil.memory.StrongMemoryCache
    get() = strongMemoryCache

/** The weak part of the cache, searched on a miss in the strong part. */
val RealMemoryCache.weakCache: RealWeakMemoryCache
    get() = weakMemoryCache as RealWeakMemoryCache

/** The weakly held bitmap of the entry. */
val RealWeakMemoryCache.InternalValue.bitmapReference: WeakReference<Bitmap>
    get() = bitmap
