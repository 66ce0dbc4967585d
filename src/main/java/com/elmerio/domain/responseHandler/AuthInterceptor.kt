/*
 * Adds a bearer Authorization header to each outgoing request, using the token that
 * userDataStore.getToken returns for isRefresh, read synchronously on every call.
 */
package com.elmerio.domain.responseHandler

import app.userstore.UserPreferencesRepository
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(val userDataStore: UserPreferencesRepository, val isRefresh: Boolean = false): Interceptor {
     override fun intercept(chain: Interceptor.Chain): Response {
            // OkHttp interceptors are blocking, so the stored token is read synchronously
            var authTokenProvider: String = runBlocking(EmptyCoroutineContext) { userDataStore.getToken(isRefresh) } ?: ""

            var newRequest = chain.request().newBuilder()
                // If no token is stored, the header is still added, with an empty token after
                // "Bearer ".
                newRequest.addHeader("Authorization", "Bearer $authTokenProvider")

                return chain.proceed(newRequest.build())

         }
}
