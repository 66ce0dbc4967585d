/*
 * Loads a page's HTML into the page-info web view, styled for the text direction of the current
 * language schema.
 */
package pageinfo

import app.callbacks3.BaseEvent
import app.flows.FlowOps
import app.ui.binding.PageInfoBinding
import com.elmerio.features.store.pageInfo.PageInfoFragment
import com.elmerio.models.appArchitecture.SchemaModel
import app.util4.loadStyledHtml

suspend fun loadWebContent(
    fragment: PageInfoFragment,
    action: BaseEvent,
) {
    // Skipped unless the web view exists and is attached to a window, so a detached view is never
    // loaded.
    if ((fragment.binding as? PageInfoBinding)?.webView?.isAttachedToWindow == true) {
        val web = (fragment.binding as? PageInfoBinding)?.webView
        if (web != null) {
            // Null content loads as an empty string; a first schema that is not
            // SchemaModel.Supported fails the cast below.
            val content = (action as GetPageInfoData).page.content ?: ""
            val schemaModel = FlowOps.first(fragment.languageDataStore.observeSchema()) as SchemaModel.Supported
            web.loadStyledHtml(content, schemaModel.rtl)
        }
    }
}
