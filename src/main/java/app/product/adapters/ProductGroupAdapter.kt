/*
 * Shows a group of products as cells: one cell per product, or, when not full width, a plus cell
 * between each pair of products. setItems builds the row list and stores the price and width
 * flags; getItemViewType tells products from plus cells by position, and onCreateViewHolder sizes
 * plus cells from the app's product cell image size.
 */
package app.product.adapters

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.ProductGroupCell
import app.adapters2.ProductGroupPlusCell
import app.adapters.SimpleOfferViewHolder as EmptyViewHolder
import app.util4.AppStyleConfig
import app.util4.LayoutSize
import app.util4.createLayoutSizeDefault
import app.util4.getBrandColor
import com.elmerio.models.BaseProduct
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.R

class ProductGroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds products and, outside full width mode, placeholder entries with id -1 at odd
     * positions.
     */
    private val items = ArrayList<BaseProduct>()
    private var showPrice: Boolean = false
    private var isFullWidth: Boolean = false

    var onProductClick: ((BaseProduct) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(products: ArrayList<BaseProduct>, showPrice: Boolean, isFullWidth: Boolean = false) {
        items.clear()
        // Puts one placeholder after each product and drops the last one: [A, B, C] becomes [A,
        // -1, B, -1, C], so products sit at even positions. An empty list stays empty.
        if (!isFullWidth) {
            val itemsWithPlaceholder = ArrayList<BaseProduct>()
            products.forEach {
                itemsWithPlaceholder.add(it)
                itemsWithPlaceholder.add(BaseProduct(id = -1L))
            }
            if (itemsWithPlaceholder.lastOrNull()?.id == -1L) {
                itemsWithPlaceholder.removeAt(itemsWithPlaceholder.lastIndex)
            }
            items.addAll(itemsWithPlaceholder)
        } else {
            items.addAll(products)
        }
        this.showPrice = showPrice
        this.isFullWidth = isFullWidth
        notifyDataSetChanged()
    }

    /**
     * The group sheet's call: [reset] starts the list over, otherwise the page is added after the
     * products already shown; prices are shown.
     */
    fun setItems(products: List<BaseProduct>, hasMore: Boolean, reset: Boolean) {
        // Anything with id -1 is dropped as a placeholder before the new page is appended, and the
        // call below rebuilds placeholders because it is not full width.
        val shown = if (reset) ArrayList(products) else ArrayList(items.filter { it.id != -1L } + products)
        setItems(shown, showPrice = true)
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = items[position].id.hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        // view type 1 = real product, view type 2 = placeholder cell
        return if (isFullWidth or (position % 2 == 0)) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The cell takes isFullWidth as it stands when the holder is made.
            1 -> EmptyViewHolder(ProductGroupCell(context = parent.context, isFullWidth = isFullWidth))
            2 -> {
                val container = ProductGroupPlusCell(parent.context).apply {
                    // Large image cells get the large width and centred text; every other size
                    // gets the medium width.
                    val widthRes = when (AppStyleConfig.productCellStyle.imageSize) {
                        ComponentsStyle.ProductCellImageSize.Large -> {
                            // الخلية الكبيرة: انحياز أفقي 0.5 للنص
                            val constraintLayout = findViewById<TextView>(R.id.tvText)?.parent as? ConstraintLayout
                            // The bias is set only when the text's parent is a ConstraintLayout.
                            if (constraintLayout != null) ConstraintSet().apply {
                                clone(constraintLayout)
                                setHorizontalBias(R.id.tvText, 0.5F)
                                applyTo(constraintLayout)
                            }
                            R.dimen.width_from_large_product_cell
                        }
                        else -> R.dimen.width_from_medium_product_cell
                    }
                    layoutParams = createLayoutSizeDefault(
                        heightSize = LayoutSize.WRAP,
                        width = resources.getDimension(widthRes).toInt()
                    )
                    findViewById<TextView>(R.id.tvText)?.setTextColor(getBrandColor())
                }
                EmptyViewHolder(container)
            }
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    /**
     * Plus cells get nothing bound, so they show what onCreateViewHolder set up; product cells get
     * the product, the price flag and the click callback on every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = items[position]
        when (holder.itemViewType) {
            1 -> {
                val cell = holder.itemView as ProductGroupCell
                cell.bindProduct(product = product, showPrice = showPrice)
                cell.argProductClick = onProductClick
            }

            2 -> {
                holder.itemView as ProductGroupPlusCell
            }
        }
    }
}
