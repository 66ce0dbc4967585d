/*
 * Lists products in a grid, each row a CartItemViewHolder built from a ProductInfoBinding. The
 * host sets the tracker, settings reader, words, currency, selected id and callbacks on the
 * adapter and fills items directly. Each bind passes all of these to the row through the bind
 * extension below, then copies the callbacks onto the holder.
 */
package app.product.adapters

import analytics.ProductAnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.holder.CartItemViewHolder
import app.ui.binding.ProductInfoBinding2 as ProductInfoBinding
import app.util4.StoreSettingsReader
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords

/**
 * مهايئ شبكة المنتجات
 */
class ProductGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var tracker: ProductAnalyticsTracker? = null
    var storeSettingsReader: StoreSettingsReader? = null
    var languageWords: LanguageWords = LanguageWords()
    var currencySymbol: String = ""

    var onItemClick: ((BaseProduct) -> Unit)? = null
    var onHeaderClick: (() -> Unit)? = null
    var onSeeAll: (() -> Unit)? = null
    var onAddToCart: ((BaseProduct) -> Unit)? = null
    var onWishlistToggle: ((Long?) -> Unit)? = null
    var onVariantSelected: ((BaseProduct, ProductAnalyticsTracker, Boolean, () -> Unit) -> Unit)? = null
    var onQuantityChange: ((Long?, BaseProduct) -> Unit)? = null
    var onShare: ((BaseProduct) -> Unit)? = null
    var onMoreClick: ((BaseProduct.AvailabilityNotify) -> Unit)? = null

    /**
     * Filled by the host directly; the adapter has no setter and sends no change notice, so the
     * host must notify after changing it.
     */
    val items = ArrayList<BaseProduct>()
    /**
     * Passed to every row as the selected variant id; it starts at 0.
     */
    var selectedId: Long? = 0L

    override fun getItemCount(): Int = items.size

    /**
     * The hash of the product id, so two distinct ids can map to the same value.
     */
    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without a parent, so the row root's layout parameters from the layout file are
        // not applied and RecyclerView supplies defaults.
        val binding = ProductInfoBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return CartItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cartHolder = holder as CartItemViewHolder
        val product = items[position]

        // نربط البيانات أولاً
        cartHolder.bind(
            product = product,
            tracker = tracker,
            currencySymbol = currencySymbol,
            languageWords = languageWords,
            selectedVariantId = selectedId,
            storeSettingsReader = storeSettingsReader
        )

        // نمرر الـ callbacks للـ ViewHolder
        cartHolder.onOptionClick = onItemClick
        // Callbacks are reassigned on every bind, so a callback changed on the adapter reaches a
        // row only when that row is next bound; each holder field gets the adapter callback
        // written beside it.
        cartHolder.onNoteClick = onHeaderClick
        cartHolder.onRemoveClick = onSeeAll
        cartHolder.onImageClick = onAddToCart
        cartHolder.onQuantityChange = onWishlistToggle
        cartHolder.onSelectionChange = onVariantSelected
        cartHolder.onUploadClick = onQuantityChange
        cartHolder.onProductClick = onShare
        cartHolder.onNotifyClick = onMoreClick
    }
}

/** The row's bind under the grid's argument names: the product, its trackers, the currency, the words, the selected variant id (the row's cart item id) and the settings reader. */
internal fun CartItemViewHolder.bind(
    product: BaseProduct,
    tracker: ProductAnalyticsTracker?,
    currencySymbol: String,
    languageWords: LanguageWords,
    selectedVariantId: Long?,
    storeSettingsReader: StoreSettingsReader?
) = bind(product, tracker, currencySymbol, languageWords, selectedVariantId, storeSettingsReader)
