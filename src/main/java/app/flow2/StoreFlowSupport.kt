package app.flow2

import app.auth3.BaseCache
import app.auth3.CacheKey
import app.util4.RatingSource
import cache.ResponseCache
import com.google.gson.JsonElement
import app.userstore.UserPreferencesRepository
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment

/** Whether a response is kept for [key] and the id [seed]. */
internal fun BaseCache.isCached(key: CacheKey, seed: Long): Boolean = ResponseCache.isFresh(this, key, seed)

/** The response kept for [key] and the id [seed], or null. */
internal fun BaseCache.read(key: CacheKey, seed: Long): JsonElement? = ResponseCache.read(this, key, seed)

/** Keeps [json] for [key] and the id [seed]; a null key keeps nothing. */
internal fun BaseCache.save(json: JsonElement, key: CacheKey?, seed: Long) = ResponseCache.store(this, json, key, seed)

/** The title of the support e-mail the rating screen writes: the store's name. */
internal fun RatingSource.title(): String = storeName

/** The user store the rating screen reads the signed-in user from. */
internal val RatingDetailsFragment.userDataStore: UserPreferencesRepository
    get() = sessionManager
