@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package memory

/*
 * coil's memory-cache types under the names the app's merged adapter (app.wrapper.DelegatingAdapter,
 * the memory-cache reads of its image loader kind) uses for them.
 */

/** A cached bitmap and its extras. */
typealias CachedValue = coil.memory.MemoryCache.Value

/** A memory-cache key: the base key and its extras. */
typealias KeyedMapHolder = coil.memory.MemoryCache.Key

/** The image loader's memory cache (its strong and weak parts). */
typealias MemoryCacheImpl = coil.memory.RealMemoryCache

/** One weakly held bitmap of the weak memory cache, with its extras. */
typealias WeakEntry = coil.memory.RealWeakMemoryCache.InternalValue
