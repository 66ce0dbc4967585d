package inject

/** A provider that CachingProvider wrapped. */
typealias CachedProvider = Provider2<*>
