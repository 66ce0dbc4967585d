/*
 * Shows products as ProductCellView rows; the adapter's callbacks are handed to each cell when it
 * is bound, so a changed callback reaches only cells bound after the change.
 */
package app.productlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.adapters.ProductItemViewHolder
import app.productcell.ProductCellView
import app.util4.setClickAction
import com.elmerio.models.BaseProduct
import com.elmerio.models.Brand
import productlist.ProductCellType

/**
 * A brand's products as product cells. The screen fills [items] and notifies; [viewType] tells
 * grid cards from list rows.
 */
class ProductCellAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<BaseProduct>()
    var viewType = ProductCellType.PRODUCT_CELL
    var brand: Brand? = null
    var onItemClick: ((BaseProduct) -> Unit)? = null
    var quickAddOrRemoveFromWishList: ((Any?, Any?) -> Unit)? = null
    var quickShowProduct: ((Any?, Any?) -> Unit)? = null
    var quickAddToCart: ((Any?, Any?) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * The id is the hash of the product id, so equal ids, or a hash collision, give rows the same
     * item id.
     */
    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()

    /**
     * Every row reports the same type, the ordinal of viewType; onCreateViewHolder ignores it and
     * always makes a ProductCellView.
     */
    override fun getItemViewType(position: Int): Int = viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProductItemViewHolder(ProductCellView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ProductItemViewHolder
        val product = items[position]
        with(holder.theView) {
            argOnNotifyMeClick = quickAddOrRemoveFromWishList
            argOnBtnLikeClick = quickShowProduct
            argOnAddToCartClick = quickAddToCart
            // The image click and the whole-cell click both open the product captured at bind
            // time, not a position looked up later.
            argOnImageClick = { onItemClick?.invoke(product) }
            setData(product)
            setClickAction { onItemClick?.invoke(product) }
        }
    }
}
