/*
 * Shows BaseProduct items as ProductCellView2 cells. The card layout comes from the app-wide
 * product cell button style, not from each product, so every row has the same view type at any one
 * time. onCreateViewHolder wraps the inflated layout in the cell and a holder, and
 * onBindViewHolder gives the cell its callbacks and product.
 */
package app.product.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SimpleOfferViewHolder as ProductViewHolder
import app.productcell.ProductCellView2
import app.util4.AppStyleConfig
import com.elmerio.R
import com.elmerio.models.BaseProduct
import com.elmerio.models.appArchitecture.ComponentsStyle

class ProductsAdapter(
    val products: ArrayList<BaseProduct>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onProductClick: ((Any?) -> Unit)? = null
    var onAddToCartClick: ((Any?, Any?) -> Unit)? = null
    var onLikeClick: ((Any?, Any?) -> Unit)? = null
    var onNotifyMeClick: ((Any?, Any?) -> Unit)? = null

    override fun getItemCount(): Int = products.size

    /**
     * Ids come from the hash of the product id, so products whose ids hash alike share an item id.
     */
    override fun getItemId(position: Int): Long =
        products[position].id.hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        // Example: ButtonCorner gives 1 and product_card_layout_1, and ButtonFullyDetailed gives 2
        // and product_card_layout_2. Any other style gives 3, which onCreateViewHolder sends to
        // the default product_card_layout.
        return when (AppStyleConfig.productCellStyle.buttonType) {
            ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed -> 2
            ComponentsStyle.ProductCellButtonType.ButtonCorner -> 1
            else -> 3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts depend on onCreateViewHolder, whose holder wraps a ProductCellView2 as its
        // itemView.
        val vh = holder as ProductViewHolder
        val item = products[position]

        (vh.itemView as ProductCellView2).apply {
            argOnAddToCartClick = onAddToCartClick
            argOnBtnLikeClick = onLikeClick
            argOnNotifyMeClick = onNotifyMeClick

            // A tap on the image or anywhere on the cell reports the same product to
            // onProductClick.
            argOnImageClick = {
                onProductClick?.invoke(item)
            }

            data = item

            setOnClickListener {
                onProductClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutResId = when (viewType) {
            1 -> R.layout.product_card_layout_1
            2 -> R.layout.product_card_layout_2
            else -> R.layout.product_card_layout
        }

        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val cell = ProductCellView2(view, true)
        return ProductViewHolder(cell)
    }
}
