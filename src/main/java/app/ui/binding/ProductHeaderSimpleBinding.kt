/*
 * Hand-written, open binding for the compact header. The constructor fetches each view once from
 * the LinearLayout root, and ProductHeaderSimpleLaverneBinding reuses those lookups on its own
 * layout. The companion inflates product_header_simple or wraps an existing view.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.elmerio.R
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import com.google.android.material.imageview.ShapeableImageView

/**
 * The product page's compact header: image, share button, name and prices.
 */
open class ProductHeaderSimpleBinding(val root: LinearLayout) {
    /**
     * These lookups use !!, so a layout missing any of these ids makes construction throw
     * NullPointerException.
     */
    val ivProduct: ShapeableImageView = root.findViewById<ShapeableImageView>(R.id.ivProduct)!!
    val btnShare: ElmerioIcons = root.findViewById<ElmerioIcons>(R.id.btnShare)!!
    val tvPromotion: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvPromotion)!!
    val tvName: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvName)!!
    val tvPrice: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvPrice)!!
    val tvOldPrice: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvOldPrice)!!
    val tvDiscount: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvDiscount)!!
    val tvTax: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvTax)!!

    companion object {
        @JvmStatic
        fun bind(view: View): ProductHeaderSimpleBinding = ProductHeaderSimpleBinding(view as LinearLayout)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProductHeaderSimpleBinding =
            bind(inflater.inflate(R.layout.product_header_simple, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ProductHeaderSimpleBinding = inflate(inflater, null, false)
    }
}
