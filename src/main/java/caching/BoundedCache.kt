package caching

/** Glide's size-bounded model cache (HttpGlideUrlLoader's default holds 500 urls), under the name the merged adapter uses. */
typealias BoundedCache = com.bumptech.glide.load.model.ModelCache<Any?, Any?>
