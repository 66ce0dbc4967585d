package app.cache

import com.bumptech.glide.load.engine.Resource

/** A resource held by the image memory cache (Glide's [Resource] of any type). */
typealias StoredResource = Resource<*>
