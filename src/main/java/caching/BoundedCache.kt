package caching

/** Glide's size-bounded LRU cache, under the name the app's merged adapter uses. */
typealias BoundedCache = com.bumptech.glide.util.LruCache<Any?, Any?>
