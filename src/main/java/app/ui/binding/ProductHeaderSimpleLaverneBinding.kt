/*
 * Reuses the compact header's lookups on product_header_simple_laverne, so that layout must hold
 * every id the parent class fetches with !!.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.elmerio.R

/**
 * The product page's compact header with the Laverne theme: the compact header's views on its own layout.
 */
class ProductHeaderSimpleLaverneBinding(root: LinearLayout) : ProductHeaderSimpleBinding(root) {

    companion object {
        @JvmStatic
        fun bind(view: View): ProductHeaderSimpleLaverneBinding = ProductHeaderSimpleLaverneBinding(view as LinearLayout)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProductHeaderSimpleLaverneBinding =
            bind(inflater.inflate(R.layout.product_header_simple_laverne, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ProductHeaderSimpleLaverneBinding = inflate(inflater, null, false)
    }
}
