package app.ui

import android.os.Build
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.views.ElmerioWebView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.util4.AppStyleConfig

/**
 * Handles loading a URL with extended request headers.
 *
 * Injects the following headers into the request:
 *
 *   - **App version & platform headers** — `s-app-version`, `s-source`,
 *     `s-app-os`, `s-app-os-version`, `Store-Identifier`
 *
 *   - **Accept-Language** — ISO code of the current [SchemaModel.Supported]
 *     language, "ar" when it has none
 *
 *   - **Currency** — the current value of the currency data store
 *
 *   - **UTM parameters** — `s-utm-campaign` / `s-utm-source`, added only when
 *     both values are set
 *
 *   - **Authorization** — `Bearer <token>` injected only when the user is
 *     currently logged in
 *
 *   - **Extra headers** — headers from `settingsManager.extraHeaders`,
 *     skipping empty values
 *
 * @param webView The [ElmerioWebView] to load the URL into
 * @param link The URL string to load
 */
class WebHeadersLoader(
    val webView: ElmerioWebView,
    val link: String?
) {
        /**
         * Suspends until the language, login and user flows each emit, then loads once with the
         * collected headers.
         */
        suspend fun load() {
            val headers = HashMap<String, String>()
            headers["s-app-version"] = "5.0.32"
            headers["s-source"] = "mobile"
            headers["s-app-os"] = "android"
            headers["Store-Identifier"] = AppStyleConfig.appVersion
            headers["s-app-os-version"] = Build.VERSION.RELEASE

            // Language
            val language = webView.currentLanguage.observeSchema().first()
            // Falls back to "ar" when the language has no ISO code.
            headers["Accept-Language"] = language?.isoCode ?: "ar"

            // Currency
            val currencyCode = webView.currencyDataStore.currencyFlow.value
            // Reads the current value without waiting, unlike the language and login reads, which
            // suspend for the first emission.
            headers["Currency"] = currencyCode

            // UTM headers — only when both campaign and source are set.
            val utmCampaign = AppStyleConfig.storeLocale
            val utmSource = AppStyleConfig.storeName
            // Only null is checked; empty strings are still sent as header values.
            if (utmCampaign != null && utmSource != null) {
                headers["s-utm-campaign"] = utmCampaign
                headers["s-utm-source"] = utmSource
            }

            // Authorization token — only when logged in.
            val isLoggedIn = webView.userDataStore.loginStateFlow.first()
            // Login state and token come from separate flows; the token is only read when logged
            // in.
            if (isLoggedIn) {
                val token = webView.userDataStore.getLoginFlow().map { it?.token }.first()
                headers["Authorization"] = "Bearer $token"
            }

            // Extra headers from the settings manager; empty values are skipped.
            val extraHeaders = webView.settingsManager.headers
            // Extra headers are written last, so one with the same key as a fixed header replaces
            // it.
            if (extraHeaders.isNotEmpty()) {
                extraHeaders.forEach { (k, v) ->
                    if (v.isNotEmpty()) headers[k] = v
                }
            }

            webView.loadUrl(link!!, headers)
        }
}
