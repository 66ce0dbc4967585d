/*
 * Hand-written binding for product_header_default_laverne. The constructor looks up each header
 * view once from the LinearLayout root, and the companion's bind and inflate build the binding
 * from an existing view or a newly inflated one.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.elmerio.R
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView

/**
 * The product page's header in the default design with the Laverne theme: name, prices and rating.
 */
class ProductHeaderDefaultLaverneBinding(val root: LinearLayout) {
    /**
     * Each lookup uses !!, so construction throws NullPointerException if the layout lacks any of
     * these ids.
     */
    val btnShare: ElmerioIcons = root.findViewById<ElmerioIcons>(R.id.btnShare)!!
    val tvPromotion: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvPromotion)!!
    val tvName: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvName)!!
    val tvPrice: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvPrice)!!
    val tvOldPrice: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvOldPrice)!!
    val tvDiscount: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvDiscount)!!
    val tvTax: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvTax)!!
    val ratingContainer: LinearLayout = root.findViewById<LinearLayout>(R.id.ratingContainer)!!
    val tvRatingCount: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvRatingCount)!!

    companion object {
        @JvmStatic
        fun bind(view: View): ProductHeaderDefaultLaverneBinding = ProductHeaderDefaultLaverneBinding(view as LinearLayout)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProductHeaderDefaultLaverneBinding =
            bind(inflater.inflate(R.layout.product_header_default_laverne, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ProductHeaderDefaultLaverneBinding = inflate(inflater, null, false)
    }
}
