package app.store.ui

import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideDetailsFragment
import com.elmerio.views.ElmerioWebView
import kotlinx.coroutines.flow.first
import app.util4.loadStyledHtml

class SizeGuideDescriptionLoader(
    private val webView: ElmerioWebView,
    private val fragment: SizeGuideDetailsFragment
) {
    /**
     * A missing content loads as an empty string. Only the first emitted schema is read, and
     * its rtl flag sets the direction.
     */
    suspend fun load() {
        val description =
            fragment.lazyContent.value.content ?: ""
        val schema = fragment.currentLang.observeSchema().first()
        webView.loadStyledHtml(description, schema.rtl)
    }
}
