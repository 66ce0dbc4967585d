/*
 * Shows BaseProduct rows in a RecyclerView, each drawn by a ProductViewHolder inflated from
 * ProductDetailsBaseBinding. submitProducts stores the language words and currency symbol, then
 * replaces or appends products and redraws the whole list. Binding hands every holder the shared
 * listener and these display values.
 */
package app.orders.adapter

import adapters.product.ProductViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bridge.CallbackDispatcher
import app.ui.binding.ProductDetailsBaseBinding
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords

class OrderProductsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<BaseProduct>()
    var languageWords = LanguageWords()

    var currencySymbol = ""
    var listener: CallbackDispatcher? = null

    fun submitProducts(
        products: ArrayList<BaseProduct>,
        loadType: Int,
        languageWords: LanguageWords,
        currencySymbol: String
    ) {
        this.currencySymbol = currencySymbol
        this.languageWords = languageWords
        // loadType 1 replaces the list and any other value appends, so two calls with loadType 2
        // leave both batches in order.
        if (loadType == 1) items.clear()
        items.addAll(products)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
    /**
     * Item ids come from the product id's hashCode, so products with equal ids share an item id.
     */
    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productViewHolder = holder as ProductViewHolder
        val product = items[position]
        holder.clickListener = listener
        productViewHolder.bind(product, languageWords, currencySymbol)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductViewHolder(
            ProductDetailsBaseBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }
}
