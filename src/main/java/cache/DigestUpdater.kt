package cache

/** Glide's cache-key updater of an option value, under the name the app's merged adapter uses. */
typealias DigestUpdater = com.bumptech.glide.load.Option.CacheKeyUpdater<Any?>
