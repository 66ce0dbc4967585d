/*
 * Shows a list of products in a RecyclerView and keeps each product's cart flag and quantity in
 * step with cart data. Products arrive through clearData followed by one addProducts call per
 * page. syncCartSelection then matches cart entries to the listed products and redraws every row.
 * Binding hands each holder the shared listener, languageWords and currency, so set them before
 * rows bind.
 */
package app.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProductDetailsBaseBinding
import adapters.product.ProductViewHolder
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords

class CartProductsAdapter : RecyclerView.Adapter<ProductViewHolder>() {

    val products = ArrayList<BaseProduct>()
    var listener: ((BaseProduct) -> Unit)? = null
    var languageWords: LanguageWords = LanguageWords()
    var currency: String = ""

    /**
     * Sync selected state from cart data into adapter.
     */
    fun syncCartSelection(cartProducts: List<BaseProduct>?) {
        products.forEach { product ->
            val match = cartProducts?.find { it.productId == product.id }
            if (match != null) {
                product.selectedInCart = true
                // A cart entry with no quantity counts as 1.
                product.quantityInCart = match.quantity ?: 1
            } else {
                // quantityInCart keeps its old value here; only the flag is cleared.
                product.selectedInCart = false
            }
        }
        notifyDataSetChanged()
    }

    /** Empties the list (a first page or a refresh replaces it). */
    fun clearData() {
        products.clear()
        notifyDataSetChanged()
    }

    /** Appends a page of products. */
    fun addProducts(list: List<BaseProduct>) {
        val start = products.size
        products.addAll(list)
        // Only the new range is announced, e.g. 20 existing plus 10 new inserts positions 20 to
        // 29.
        notifyItemRangeInserted(start, list.size)
    }

    /**
     * RecyclerView uses these ids only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long = products[position].id.hashCode().toLong()
    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.clickListener = listener
        holder.bind(product, languageWords, currency)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder {
        val binding = ProductDetailsBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }
}
