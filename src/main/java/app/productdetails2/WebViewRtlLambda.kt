package app.productdetails2

import app.productdetails.ConsumeClickListener
import app.util4.loadStyledHtml
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.views.ElmerioWebView
import kotlinx.coroutines.flow.first

/**
 * Blocks long presses on [webView] unless the setting allows them, then loads [lang]
 * with the text direction of the current language's schema.
 */
suspend fun applyWebViewRtl(webView: ElmerioWebView, lang: String, fragment: MoreProductDetailsSheetFragment) {
    if (!webView.settingsManager.hasNoContentCopyright) {
        // Runs only when the setting is off. Otherwise any existing long-press handling stays as
        // it is.
        webView.setOnLongClickListener(ConsumeClickListener(2))
        webView.setLongClickable(false)
    }
    // first() suspends until the schema flow emits. A value other than Supported fails the cast.
    val rtl = (fragment.languageDataStore.observeSchema().first() as SchemaModel.Supported).rtl
    webView.loadStyledHtml(lang, rtl)
}
