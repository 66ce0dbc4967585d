package app.walletdata

import app.auth3.CacheKey
import cache.ResponseCache
import com.google.gson.JsonElement

/** The wallet's kept response, in the response cache under [CacheKey.Wallet]. */
class WalletOfflineDataSource(val cacheStore: ResponseCache) {
    fun store(json: JsonElement) {
        ResponseCache.store(cacheStore, json, CacheKey.Wallet)
    }
}
