/*
 * Hosts web content in a WebView set up for the app. Construction assigns the injected stores and
 * applies the browser settings. configureClients installs the page and chrome clients, and
 * addJsBridge exposes a native object to page scripts. Content arrives either by url through
 * openUrl, which loads on the main thread through a view-owned coroutine scope, or as styled html
 * through load, which first reads the current language direction. sendLocationResolved pushes a
 * location event back into the page.
 */
package com.elmerio.views

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.content.Intent
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import callbacks.WebViewCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.userstore.CurrencyRepository
import app.userstore.SchemaRepository
import app.userstore.UserPreferencesRepository
import app.util4.StoreSettingsReader
import app.util4.loadStyledHtml
import app.ui.BridgeWebViewClient
import app.ui.FileChooserChromeClient
import app.ui.JsEventBridge
import viewsupport.JsResultCallback
import app.util4.viewAppComponent

@AndroidEntryPoint
class ElmerioWebView(context: Context, attr: AttributeSet?) : WebView(context,attr) {
    /**
     * Uses the main dispatcher so loadUrl runs on the UI thread. SupervisorJob keeps one failed
     * launch from cancelling the scope, and the scope stays usable after a detach because only its
     * children are cancelled.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Both clients receive this view. Call this before loading content so page events and
     * file-chooser requests reach them.
     */
    fun configureClients(
        // Called with the url and the web view of each page that starts loading
        eventCallback: Function2<String, Any?, Unit>,
        loadCallback: WebViewCallback? = null,
        fileChooserLauncher: ActivityResultLauncher<Intent>? = null,
        onRefresh: ((Boolean) -> Unit)? = null,
    ) {
        webViewClient = BridgeWebViewClient(
            eventCallback, this, loadCallback
        )

        webChromeClient = FileChooserChromeClient(
            onRefresh, this, fileChooserLauncher
        )
    }


    @Inject
    lateinit var userDataStore: UserPreferencesRepository

    @Inject
    lateinit var currencyDataStore: CurrencyRepository

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var currentLanguage: SchemaRepository

    // Marked @AndroidEntryPoint with no Hilt base of its own: its @Inject fields are assigned
    // here, before the initializers below read them.
    init {
        if (!isInEditMode) {
            // Skipped in layout-editor previews, so there these fields stay unassigned and load
            // would throw when it reads currentLanguage.
            val appComponent = viewAppComponent()
            userDataStore = appComponent.userDataStore.get()
            currencyDataStore = appComponent.currencyDataStore.get()
            settingsManager = appComponent.settingsManager.get()
            currentLanguage = appComponent.currentLanguage.get()
        }
    }

    var fileCallback: ValueCallback<Array<Uri>>? = null
    fun addJsBridge(eventData: Function2<String, String, Unit>) {
        // Page scripts see the bridge as the global named Android. Under WebView rules it appears
        // only after the next page load, so add it before openUrl or load.
        addJavascriptInterface(JsEventBridge(eventData), "Android")
    }

    fun openUrl(url: String) {
        // Posts the load through the scope so callers off the main thread can use it. A launch
        // still pending when the view detaches is cancelled, and that url never loads.
        scope.launch {
            loadUrl(url)
        }
    }

    fun sendLocationResolved(lat: Double, lng: Double) {
        // Example: lat 52.5 and lng 13.4 give
        // Elmerio.event.createAndDispatch('mobile::checkout.location-resolved',
        // {'lat':52.5,'lng':13.4}). The doubles are interpolated before String.format, so the
        // decimal point does not depend on locale.
        evaluateJavascript(
            String.format(
                "Elmerio.event.createAndDispatch('%s', %s)",
                "mobile::checkout.location-resolved",
                "{'lat':$lat,'lng':$lng}"
            ), JsResultCallback()
        )
    }

    init {
        if (!isInEditMode) {
            // This is a static setting, so each construction turns off remote debugging of web
            // contents for every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(false)
            this.isScrollContainer = true
            settings.javaScriptEnabled = true
            settings.defaultTextEncodingName = "utf-8"
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.loadsImagesAutomatically = true
            // Compatibility mode lets an https page load some http subresources, such as images,
            // while still blocking others.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // Guarded because setPaymentRequestEnabled looks up its method reflectively and would
            // throw if the library lacks it.
            if (isWebViewFeatureSupported(PAYMENT_REQUEST)) {
                setPaymentRequestEnabled(settings, true)
            }

        }
        // Sits outside the edit-mode check, so previews also draw transparent and show whatever
        // lies behind the view.
        setBackgroundColor(Color.TRANSPARENT)

    }

    /** Loads [content] as the app's styled html, in the direction of the chosen language. */
    suspend fun load(content: String) {
        // first() takes the schema value current at call time and then stops collecting, so a
        // later language change does not reload the content.
        loadStyledHtml(content, currentLanguage.observeSchema().first().rtl)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels pending openUrl launches but not the scope itself, so after a reattach new
        // launches still run.
        scope.coroutineContext.cancelChildren()
    }

}

/**
 * androidx.webkit 1.4.0, the newest served, has neither WebViewFeature.PAYMENT_REQUEST nor
 * WebSettingsCompat.setPaymentRequestEnabled: both are looked up at run time, and where the library
 * lacks them the feature counts as unsupported.
 */
private const val PAYMENT_REQUEST = "PAYMENT_REQUEST"

private fun isWebViewFeatureSupported(feature: String): Boolean =
    WebViewFeature::class.java.fields.any { it.name == feature && WebViewFeature.isFeatureSupported(it.get(null) as String) }

private fun setPaymentRequestEnabled(settings: WebSettings, enabled: Boolean) {
    // Calls the static setPaymentRequestEnabled(WebSettings, boolean) through reflection.
    // getMethod throws NoSuchMethodException when the method is absent, which is why the caller
    // checks the feature first.
    WebSettingsCompat::class.java.getMethod("setPaymentRequestEnabled", WebSettings::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, settings, enabled)
}
