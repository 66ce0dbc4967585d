/*
 * A Runnable built with a binding, a web view and a pixel height; its kind picks the binding class
 * it casts to, so a mismatched kind and binding throws a ClassCastException when it runs.
 */
package app.productdetails

import androidx.core.view.isVisible
import icons.IconFontType
import app.ui.binding.DigitalProductDetailsSheetBinding
import app.ui.binding.ProductDetailsBinding4
import app.ui.binding.ProductDetailsBinding5
import androidx.viewbinding.ViewBinding
import com.elmerio.views.ElmerioWebView

/** Shows the expand controls of the given binding and resizes its web view to [height]. */
class ViewRevealTask(
    val target: ViewBinding,
    val view: ElmerioWebView,
    val height: Float,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val productBinding = target as ProductDetailsBinding4
                productBinding.expandButton.setIconFontType(IconFontType.REMIX_ICONS)
                productBinding.expandButton.isVisible = true
                productBinding.expandContainer.isVisible = true
                val webView = view
                // The float is truncated, so 250.7f becomes 250 px, and the params are changed in
                // place.
                webView.layoutParams.height = height.toInt()
                // Only kind 0 reloads the page and makes the web view visible; kinds 1 and 2 show
                // a shadow instead of setting the icon font.
                webView.reload()
                webView.isVisible = true
            }
            1 -> {
                val productBinding = target as ProductDetailsBinding5
                productBinding.expandContainer.isVisible = true
                productBinding.shadowView.isVisible = true
                view.layoutParams.height = height.toInt()
            }
            else -> {
                val sheetBinding = target as DigitalProductDetailsSheetBinding
                sheetBinding.expandContainer.isVisible = true
                sheetBinding.shadowView.isVisible = true
                view.layoutParams.height = height.toInt()
            }
        }
    }
}
