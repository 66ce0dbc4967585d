package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.adapters.ProductItemViewHolder
import app.productcell.ProductCellView
import app.util4.setClickAction
import com.elmerio.models.BaseProduct

/**
 * The wishlist's products, one product card each.
 */
class WishListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<BaseProduct>()

    var onItemClick: ((BaseProduct) -> Any?)? = null

    // The card's three buttons take these in the order of WishListActionHandler's modes: notify
    // me, favourite, add to cart.
    var onItemShare: ((Long, Any?) -> Unit)? = null
    var onAddToCart: ((Long, Any?) -> Unit)? = null
    var onItemRemove: ((Long, Any?) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    // Item ids come from the product id, so a product keeps its id across rebinds.
    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductItemViewHolder(ProductCellView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ProductItemViewHolder
        val product = items[position]
        with(holder.theView) {
            argOnNotifyMeClick = onItemShare
            argOnBtnLikeClick = onAddToCart
            argOnAddToCartClick = onItemRemove
            argOnImageClick = { onItemClick?.invoke(product) }
            setData(product)
            setClickAction { onItemClick?.invoke(product) }
        }
    }
}
