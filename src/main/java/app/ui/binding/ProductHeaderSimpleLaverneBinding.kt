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
 * The product page's compact header with the Laverne theme: image, share button, name and prices.
 */
class ProductHeaderSimpleLaverneBinding(val root: LinearLayout) {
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
        fun bind(view: View): ProductHeaderSimpleLaverneBinding = ProductHeaderSimpleLaverneBinding(view as LinearLayout)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProductHeaderSimpleLaverneBinding =
            bind(inflater.inflate(R.layout.product_header_simple_laverne, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ProductHeaderSimpleLaverneBinding = inflate(inflater, null, false)
    }
}
