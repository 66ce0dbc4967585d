/*
 * Shows a list of product cells whose contents arrive after a short delay. submitProducts empties
 * the list at once, then posts an AdapterUpdateTask with the new list and this adapter to run on
 * the main thread 500 ms later. Only the latest task is kept, so a new submission cancels one that
 * has not run yet. Every cell uses one layout picked from the app-wide product cell button style.
 * Taps on a cell's image or body reach onProductClick with the bound product through
 * ProductGridClickListener.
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
import app.util4.AppStyleConfig
import app.util4.setClickAction
import com.elmerio.models.BaseProduct
import com.elmerio.models.appArchitecture.ComponentsStyle

class DelayedProductListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val products = ArrayList<BaseProduct>()

    /** The products the carousel shows, handed to its "show all" list. */
    val sourceValue: ArrayList<BaseProduct> get() = products
    /**
     * Copied into each cell when it is bound, so a new value reaches only cells bound after the
     * change.
     */
    var onAddToCartClick: ((Any?, Any?) -> Unit)? = null
    var onLikeClick: ((Any?, Any?) -> Unit)? = null
    var onNotifyMeClick: ((Any?, Any?) -> Unit)? = null
    /**
     * Called by the cell click listeners with the bound product; its return value is not used.
     */
    var onProductClick: ((BaseProduct) -> Any?)? = null

    /**
     * Bound to the main looper, so posted tasks run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Last task posted by submitProducts, kept so the next call can remove it before it fires.
     */
    private var pendingUpdate: AdapterUpdateTask? = null

    override fun getItemCount(): Int = products.size

    override fun getItemId(position: Int): Long {
        return products[position].id.hashCode().toLong()
    }

    fun submitProducts(newList: ArrayList<BaseProduct>) {
        // Cancels the previous submission if it has not fired yet. Removing a task that has
        // already run does nothing.
        pendingUpdate?.let { handler.removeCallbacks(it) }
        products.clear()
        notifyDataSetChanged()
        pendingUpdate = AdapterUpdateTask(6, newList, this)
        handler.postDelayed(pendingUpdate!!, 500)
    }

    /**
     * The type depends only on the global cell style, so every position gets the same one.
     */
    override fun getItemViewType(position: Int): Int {
        return when (AppStyleConfig.productCellStyle.buttonType) {
            ComponentsStyle.ProductCellButtonType.ButtonCorner -> 1
            ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed -> 2
            else -> 3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutRes = when (viewType) {
            1 -> R.layout.item_grid_product_small
            2 -> R.layout.item_product_grid
            else -> R.layout.item_product_grid_minimum
        }

        val rootView = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        val productCellView = ProductCellView2(rootView,true)

        return ProductGridViewHolder(productCellView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as ProductGridViewHolder
        val product = products[position]
        with(holder.view){
            argOnAddToCartClick = onAddToCartClick
            argOnBtnLikeClick = onLikeClick
            argOnNotifyMeClick = onNotifyMeClick
            // The image callback (type 0) expects a BaseProduct argument and the whole-cell click
            // (type 1) expects a View. Both report this product.
            argOnImageClick = ProductGridClickListener(this@DelayedProductListAdapter, product,0)
            setData(product)
            setClickAction(ProductGridClickListener(this@DelayedProductListAdapter, product,1))
        }
    }
}
