/*
 * Adds a fixed set of JSON, client, store, locale and no-cache headers to each request passing
 * through this OkHttp interceptor, then layers per-store headers on top. Currency, scope and
 * language are read from their repositories on every call. The scope and language flows are
 * awaited synchronously before the request continues. Later header() calls replace earlier ones of
 * the same name, so the order of the blocks decides which value wins.
 */
package com.elmerio.domain.responseHandler

import com.elmerio.models.StoreScope
import app.userstore.CurrencyRepository
import app.userstore.SchemaRepository
import app.userstore.ScopesRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.util4.AppStyleConfig
import app.util4.StoreSettingsReader
import kotlin.coroutines.EmptyCoroutineContext

class HttpRequestHeaders(
        private val languageDataStore: SchemaRepository? = null,
        private val currencyDataStore: CurrencyRepository? = null,
        private val scopesDataStore: ScopesRepository? = null,
        private val settingsManager: StoreSettingsReader? = null
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // A null repository falls back to the fixed default currency; the flow's current value is
        // read without waiting.
        val currency = currencyDataStore?.currencyFlow?.value ?: "SAR"
        // runBlocking holds the OkHttp calling thread until the scopes flow emits its first value;
        // without a repository, scope stays null and no scope headers are sent.
        val scope: StoreScope? = scopesDataStore?.let { store ->
            runBlocking(EmptyCoroutineContext) { store.scopesFlow().first() }
        }
        val language: String? = languageDataStore?.let { store ->
            runBlocking(EmptyCoroutineContext) { store.language.first() }
        }

        val originalRequest = chain.request()
        val requestBuilderNewBuilder: Request.Builder = originalRequest.newBuilder().url(originalRequest.url)
        val newBuilder: Request.Builder = requestBuilderNewBuilder.header(ACCEPT, "application/json")
                .header(CONTENT_TYPE, "application/json")
                .header(CURRENCY, currency)
                .header(SOURCE, "mobile")
                .header(APP_VERSION, "5.0.32")
                .header(APP_OS, "android")
                .header(APP_NAME, "store")
                .header(APP_OS_VERSION, android.os.Build.VERSION.RELEASE)
                .header(ACCEPT_LANGUAGE, language ?: "ar")
                .header(ACCESS_CLIENT_ID, "")
                .header(ACCESS_CLIENT_SECRET, "")
                .header(STORE_IDENTIFIER, AppStyleConfig.storeIdentifier)
                .header(CACHE_CONTROL, "no-cache, no-store, must-revalidate")
                .header(PRAGMA, "no-cache")


        // Configured headers are applied after the fixed ones, so a key such as Accept or Currency
        // here overrides the value set above; entries with empty values are skipped.
        settingsManager?.let {
            if (it.headers.isNotEmpty()) {
                for ((key, value) in settingsManager.headers) {
                    // Scope keys are excluded here so the scope headers can only come from the
                    // stored scope in the next block.
                    if (value.isNotEmpty() && !listOf(SCOPE_ID, SCOPE_TYPE).contains(key)) {
                        newBuilder.header(key, value)
                    }
                }
            }
        }
        settingsManager?.let {
            // Scope headers need both the settings flag and a stored scope; if either is missing,
            // neither header is sent.
            if (it.hasScope) {
                scope?.let { localScope ->
                    newBuilder.header(SCOPE_ID, localScope.id.toString())
                    newBuilder.header(SCOPE_TYPE, localScope.getScopeTypeValue())
                }
            }
        }
        // The two UTM headers are sent together or not at all: campaign and source must both be
        // non-null.
        AppStyleConfig.utmCampaign?.let {
            AppStyleConfig.utmSource?.let { utmSource ->
                newBuilder.header(UTM_CAMPAIGN, it)
                newBuilder.header(UTM_SOURCE, utmSource)
            }
        }

        // Method and body are copied from the original request, so only the headers differ when
        // the chain continues.
        val request = newBuilder.method(originalRequest.method, originalRequest.body).build()
        return chain.proceed(request)
    }

    companion object {
        const val SOURCE = "s-source"
        const val APP_VERSION = "s-app-version"
        const val APP_OS = "s-app-os"
        const val APP_NAME = "s-app-name"
        const val APP_OS_VERSION = "s-app-os-version"
        const val SCOPE_ID = "s-scope-id"
        const val SCOPE_TYPE = "s-scope-type"
        const val UTM_CAMPAIGN = "s-utm-campaign"
        const val UTM_SOURCE = "s-utm-source"
        const val ACCEPT_LANGUAGE = "Accept-Language"
        const val ACCESS_CLIENT_ID = "CF-Access-Client-Id"
        const val ACCESS_CLIENT_SECRET = "CF-Access-Client-Secret"
        const val STORE_IDENTIFIER = "Store-Identifier"
        const val CACHE_CONTROL = "Cache-Control"
        const val PRAGMA = "Pragma"
        const val ACCEPT = "Accept"
        const val CURRENCY = "Currency"
        const val CONTENT_TYPE = "Content-Type"
    }
}
