package quicksearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CellSearchProductBinding
import app.util4.loadImage
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords

/**
 * The quick-search list: one row per product found while typing (image, name, price in the
 * user's currency). A row tap hands its product to [onHistoryClick]. The search history fills it
 * with the kept queries (strings) instead: a query row shows the query, its tap goes to [onQueryClick].
 */
class CallbackHolder : RecyclerView.Adapter<CallbackHolder.ItemHolder>() {

    class ItemHolder(val binding: CellSearchProductBinding) : RecyclerView.ViewHolder(binding.root)

    val items = arrayListOf<Any>()
    var currencySymbol: String = ""
    var languageWords: LanguageWords? = null
    var onHistoryClick: ((BaseProduct) -> Unit)? = null
    var onDeleteClick: (() -> Unit)? = null
    var onQueryClick: ((String) -> Unit)? = null

    /** Replaces the rows with [products]. */
    fun updateItems(products: ArrayList<BaseProduct>, currencySymbol: String, languageWords: LanguageWords) {
        this.currencySymbol = currencySymbol
        this.languageWords = languageWords
        items.clear()
        items.addAll(products)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(CellSearchProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val product = items[position]
        if (product is String) with(holder.binding) {
            imageView1.setImageDrawable(null)
            textView2.text = product
            textView3.text = null
            root.setOnClickListener { onQueryClick?.invoke(product) }
            return
        }
        product as BaseProduct
        with(holder.binding) {
            imageView1.loadImage(product.image)
            textView2.text = product.name
            textView3.text = product.price?.let { "$it $currencySymbol" }
            root.setOnClickListener { onHistoryClick?.invoke(product) }
        }
    }
}
