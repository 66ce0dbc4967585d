package app.productdetails

import android.view.View
import androidx.viewbinding.ViewBinding
import app.util4.dpToPx
import app.util4.scaleByDensity
import com.elmerio.views.ElmerioWebView

/**
 * Watches the description web view of a product details holder: once the page has content and
 * the view stands taller than 100dp, it posts a [ViewRevealTask] of [type] on the binding, which
 * shows the expand controls and cuts the view to that height.
 */
class LayoutChangeForwarder(
    val webView: ElmerioWebView,
    val owner: Any?,
    val binding: ViewBinding,
    val type: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val height = webView.scaleByDensity(100f.dpToPx().toFloat())
        if (webView.contentHeight != 0 && webView.height > height) {
            // Posted so the reveal runs after the current layout pass rather than inside it.
            webView.post(ViewRevealTask(binding, webView, height, type))
        }
    }
}
