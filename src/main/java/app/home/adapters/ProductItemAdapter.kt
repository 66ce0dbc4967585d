/*
 * Backs a list of ProductCellView cells built in code, with one view type for every position.
 * Products arrive through updateProducts, which either replaces or appends, or through the untyped
 * overload, which always appends. refreshProduct rebinds a single product by id. Taps on a cell's
 * image or body reach onProductClick with the bound product through ProductItemClickListener.
 */
package app.home.adapters

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCellView
import app.util4.setClickAction
import com.elmerio.models.BaseProduct

class ProductItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val products = arrayListOf<BaseProduct>()
    var onAddToCartClick: ((Any?, Any?) -> Unit)? = null
    var onLikeClick: ((Any?, Any?) -> Unit)? = null
    var onNotifyMeClick: ((Any?, Any?) -> Unit)? = null
    var onProductClick: ((BaseProduct) -> Unit)? = null
    /** Whether the listing is a quick sale, as the screen's view model tells it. */
    var inQuickSale = false

    private val handler = Handler(Looper.getMainLooper())

    override fun getItemCount(): Int = products.size
    /**
     * Rebinds only the first product with this id. An unknown id is ignored.
     */
    fun refreshProduct(productId: Long) {
        val index = products.indexOfFirst { it.id == productId }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    /**
     * State 1 replaces the list and any other value appends. The whole list is redrawn either way.
     */
    fun updateProducts(state: Int, newList: ArrayList<BaseProduct>) {
        if (state == 1) {
            products.clear()
        }
        products.addAll(newList)
        notifyDataSetChanged()
    }

    /** Appends [items] (an untyped copy of products) and redraws. */
    @Suppress("UNCHECKED_CAST")
    fun updateProducts(items: ArrayList<*>) {
        // Always appends and never clears. Every element must be a BaseProduct: the cast is
        // unchecked, so a wrong element fails only when it is read.
        products.addAll(items as ArrayList<BaseProduct>)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return products[position].id.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return ProductItemViewHolder(ProductCellView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ProductItemViewHolder
        val product = products[position]

        with(holder.theView){
            argOnBtnLikeClick = onLikeClick
            argOnAddToCartClick = onAddToCartClick
            argOnNotifyMeClick = onNotifyMeClick
            // Image clicks (type 0) expect a BaseProduct argument and body clicks (type 1) expect
            // a View. Both report this product.
            argOnImageClick = ProductItemClickListener(this@ProductItemAdapter,product,0)
            setData(product)
            setClickAction(ProductItemClickListener(this@ProductItemAdapter, product,1))        }

    }

}
