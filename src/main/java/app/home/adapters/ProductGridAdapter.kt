/*
 * Backs a grid of product cells. Its list can be replaced, appended to, refreshed one product at a
 * time, or filled after a 500 ms delay through an AdapterUpdateTask. updateProducts treats state 1
 * as a fresh list and any other value as an append. removeProduct and refreshProduct find a
 * product by id and notify only its position. Taps on a cell's image or body reach onProductClick
 * with the bound product through ProductImageClickListener.
 */
package app.home.adapters

import com.elmerio.R
import tasks.AdapterUpdateTask
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCellView2
import com.elmerio.models.BaseProduct
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.util4.AppStyleConfig
import app.util4.setClickAction

class ProductGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val products = arrayListOf<BaseProduct>()
    /** The products, as list screens name them. */
    val items: ArrayList<BaseProduct> get() = products

    /** The products the section shows, handed to its "show all" list. */
    val sourceId: ArrayList<BaseProduct> get() = products
    var onAddToCartClick: ((Any?, Any?) -> Unit)? = null
    var onLikeClick: ((Any?, Any?) -> Unit)? = null
    var onNotifyMeClick: ((Any?, Any?) -> Unit)? = null

    var onProductClick: ((BaseProduct) -> Any?)? = null
    /** Whether the listing is a quick sale, as the screen's view model tells it. */
    var inQuickSale = false
    private val handler = Handler(Looper.getMainLooper())

    override fun getItemCount(): Int = products.size
    /**
     * Removes only the first product with this id. An id that is not found is ignored.
     */
    fun removeProduct(productId: Long) {
        val index = products.indexOfFirst { it.id == productId }
        if (index != -1) {
            products.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Only the first match is rebound with its current data. An unknown id is ignored.
     */
    fun refreshProduct(productId: Long) {
        val index = products.indexOfFirst { it.id == productId }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    /**
     * State 1 replaces the list and any other value appends: 10 products plus 4 more with state 2
     * gives 14. The whole list is redrawn in both cases.
     */
    fun updateProducts(state: Int, newList: ArrayList<BaseProduct>) {
        if (state == 1) {
            products.clear()
        }
        products.addAll(newList)
        notifyDataSetChanged()
    }

    /** [updateProducts] with the list first, for callers holding an untyped copy of products. */
    @Suppress("UNCHECKED_CAST")
    fun updateProducts(newList: ArrayList<*>, state: Int) = updateProducts(state, newList as ArrayList<BaseProduct>)

    /**
     * With state 1 the list empties at once; with any other state, null included, it stays. In
     * every case the new list goes to an AdapterUpdateTask 500 ms later. No reference to the task
     * is kept, so one posted earlier still runs after a later call.
     */
    fun setProductsDelayed(newList: ArrayList<BaseProduct>, state : Int?) {
        if (state != null && state == 1){
            products.clear()
            notifyDataSetChanged()
        }
        val task = AdapterUpdateTask(5, newList, this)
        Handler(Looper.getMainLooper()).postDelayed(task, 500)
    }

    override fun getItemId(position: Int): Long {
        return products[position].id.hashCode().toLong()
    }

    /**
     * Every position shares one type taken from the global style: ButtonCorner gives 1,
     * ButtonFullyDetailed gives 2, anything else gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        return when (AppStyleConfig.productCellStyle.buttonType) {
            ComponentsStyle.ProductCellButtonType.ButtonCorner -> 1
            ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed -> 2
            else -> 3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Must mirror the numbers in getItemViewType; any other type falls back to the minimal
        // layout.
        val layoutRes = when (viewType) {
            1 -> R.layout.item_grid_product_small
            2 -> R.layout.item_product_grid
            else -> R.layout.item_product_grid_minimum
        }
        val itemView = LayoutInflater.from(parent.context).inflate(
            layoutRes, parent, false
        )
        return ProductCardViewHolder(ProductCellView2(itemView,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ProductCardViewHolder
        val product = products[position]

        with(holder.theView){
            argOnBtnLikeClick = onLikeClick
            argOnAddToCartClick = onAddToCartClick
            argOnNotifyMeClick = onNotifyMeClick
            // The image callback (type 0) expects a BaseProduct argument and the whole-cell click
            // (type 1) expects a View. Both report this product.
            argOnImageClick = ProductImageClickListener(this@ProductGridAdapter, product, 0)
            setData(product)
            setClickAction(ProductImageClickListener(this@ProductGridAdapter, product, 1))
        }

    }

}
