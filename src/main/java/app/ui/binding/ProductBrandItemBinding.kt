/*
 * Wraps a brand section root, which is a LinearLayout, and finds its logo, name and description by
 * id at construction. The companion's inflate variants build product_brand_item and pass the
 * resulting view to bind.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.elmerio.R
import com.elmerio.views.widgets.ElmerioTextView

/**
 * The product page's brand section: logo, name and description.
 */
class ProductBrandItemBinding(val root: LinearLayout) {
    /**
     * The !! makes construction throw a NullPointerException when an id is missing, instead of
     * leaving a null property.
     */
    val ivBrandLogo: ImageView = root.findViewById<ImageView>(R.id.ivBrandLogo)!!
    val tvBrandName: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvBrandName)!!
    val tvBrandDescription: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvBrandDescription)!!

    companion object {
        /**
         * The cast throws if the view is not a LinearLayout.
         */
        @JvmStatic
        fun bind(view: View): ProductBrandItemBinding = ProductBrandItemBinding(view as LinearLayout)

        /**
         * When attaching, inflate returns the parent rather than the new view. The brand view is
         * therefore taken as the parent's last child, and parent must be non-null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProductBrandItemBinding =
            bind(inflater.inflate(R.layout.product_brand_item, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ProductBrandItemBinding = inflate(inflater, null, false)
    }
}
