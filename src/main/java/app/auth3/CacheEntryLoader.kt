/*
 * Loads one cached JSON element from preferences, keyed by the owner's prefix followed by the
 * seed, version and index.
 */
package app.auth3

import kotlinx.coroutines.flow.first
import com.google.gson.JsonElement as p_2
import Na.GeneralUtils

class CacheEntryLoader(
    private val owner: CacheConfig,
    private val seed: Long,
    private val version: Int,
    private val index: Int,
    private val storage: CacheStorage
) {

    suspend fun load(): p_2? {
        val key = GeneralUtils.newNamedTag(owner.keyPrefix + seed + version + index)
        val raw = storage.preferences.read(key, "").first()
        // An empty stored string means there is no entry, and the method returns null.
        return if (raw.isNotEmpty()) {
            storage.serializer.fromJson(p_2::class.java, raw)
        } else {
            null
        }
    }
}
