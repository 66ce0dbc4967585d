package com.elmerio.models

import app.cart.holder.CallbackDispatcher
import app.userstore.UserPreferencesRepository
import app.util4.ApiConfig
import app.util4.StoreSettingsReader
import com.google.gson.JsonParser
import kotlin.jvm.internal.Ref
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
        if (body.get("token")?.isJsonNull != false) return null
        // The first commit's renewal step (CallbackDispatcher 27) keeps the new tokens and rebuilds the request with
        // the new bearer token and the store's headers.
        val retry = Ref.ObjectRef<Request>()
        CallbackDispatcher(response, this, retry, 27).invoke(body)
        return retry.element
    }
}
