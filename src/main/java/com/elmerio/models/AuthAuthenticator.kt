package com.elmerio.models

import app.userstore.UserPreferencesRepository
import app.util4.ApiConfig
import app.util4.AppStyleConfig
import app.util4.StoreSettingsReader
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * On a 401 the session is renewed with the stored refresh token (auth/session); the new tokens are
 * kept and the request is sent again with the new bearer token and the store's headers. Without a
 * refresh token, or when the renewal fails, the 401 stands.
 */
class AuthAuthenticator(
    val userDataStore: UserPreferencesRepository,
    val settingsManager: StoreSettingsReader,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A request already retried once is not retried again.
        if (response.priorResponse != null) return null
        val refreshToken = runBlocking { userDataStore.getToken(true) }
        if (refreshToken.isNullOrEmpty()) return null
        val renewal = Request.Builder().url(ApiConfig.baseUrl + "auth/session")
            .header("Accept", "application/json")
            .header("Authorization", "Bearer $refreshToken")
            .build()
        val body = OkHttpClient().newCall(renewal).execute().use { answer ->
            if (!answer.isSuccessful) return null
            JsonParser.parseString(answer.body!!.string()).asJsonObject.getAsJsonObject("data") ?: return null
        }
        val token = body.get("token")?.takeIf { !it.isJsonNull }?.asString ?: return null
        val newRefreshToken = body.get("refresh_token")?.takeIf { !it.isJsonNull }?.asString
        runBlocking { userDataStore.saveTokens(token, newRefreshToken) }
        // header() replaces the old Authorization value instead of adding a second one.
        val builder = response.request.newBuilder().header("Authorization", "Bearer $token")
        settingsManager.headers.forEach { (key, value) -> if (value.isNotEmpty()) builder.header(key, value) }
        val campaign = AppStyleConfig.utmCampaign
        val source = AppStyleConfig.utmSource
        if (campaign != null && source != null) {
            builder.header("s-utm-campaign", campaign).header("s-utm-source", source)
        }
        return builder.build()
    }
}
