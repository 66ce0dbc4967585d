package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView
import com.elmerio.views.QuantityItemView
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.like.LikeButton

/**
 * The product page's header in the new design: brand, favourite and share buttons, name, rating, prices, quantity, tags and the weight and size table.
 */
class ProductHeaderNewBinding(val root: LinearLayout) {
    val ivBrandLogo: ImageView = root.findViewById<ImageView>(R.id.ivBrandLogo)!!
    val btnFavorite: LikeButton = root.findViewById<LikeButton>(R.id.btnFavorite)!!
    val btnShare: ElmerioIcons = root.findViewById<ElmerioIcons>(R.id.btnShare)!!
    val tvPromotion: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvPromotion)!!
    val tvName: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvName)!!
    val tvPrice: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvPrice)!!
    val tvOldPrice: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvOldPrice)!!
    val tvDiscount: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvDiscount)!!
    val tvTax: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvTax)!!
    val ratingContainer: LinearLayout = root.findViewById<LinearLayout>(R.id.ratingContainer)!!
    val ratingBar: SimpleRatingBar = root.findViewById<SimpleRatingBar>(R.id.ratingBar)!!
    val tvRatingCount: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvRatingCount)!!
    val tvSoldQuantity: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvSoldQuantity)!!
    val separator: View = root.findViewById<View>(R.id.separator)!!
    val tvRemainingQuantity: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvRemainingQuantity)!!
    val tvQuantityTitle: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvQuantityTitle)!!
    val quantityView: QuantityItemView = root.findViewById<QuantityItemView>(R.id.quantityView)!!
    val showMoreTagsContainer: LinearLayout = root.findViewById<LinearLayout>(R.id.showMoreTagsContainer)!!
    val tvShowMoreTags: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvShowMoreTags)!!
    val ivShowMoreTags: ImageView = root.findViewById<ImageView>(R.id.ivShowMoreTags)!!
    val rvTags: RecyclerView = root.findViewById<RecyclerView>(R.id.rvTags)!!
    val weightAndSizeTable: WeightAndSizeTableView = root.findViewById<WeightAndSizeTableView>(R.id.weightAndSizeTable)!!

    companion object {
        @JvmStatic
        fun bind(view: View): ProductHeaderNewBinding = ProductHeaderNewBinding(view as LinearLayout)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProductHeaderNewBinding =
            bind(inflater.inflate(R.layout.product_header_new, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ProductHeaderNewBinding = inflate(inflater, null, false)
    }
}
