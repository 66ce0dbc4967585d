package app.auth3

import bn.u0_2
import com.google.gson.p_2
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
        val raw = u0_2.m(storage.preferences.read(key, ""))
        // An empty string is the read default, so a missing entry yields null instead of being
        // parsed.
        return if (raw.isNotEmpty()) {
            storage.serializer.fromJson(p_2::class.java, raw)
        } else {
            null
        }
    }
}
