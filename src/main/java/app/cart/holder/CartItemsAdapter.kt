/*
 * Shows the cart products of the laverne items section, one row per entry in items. On each bind,
 * the adapter's callbacks are cast or wrapped into the row's function types. The row then gets its
 * product with the shared display settings.
 */
package app.cart.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.ProductAnalyticsTracker
import app.callbacks.CampaignPathManager
import app.callbacks.CartAction
import app.callbacks.CartCallbacks
import app.callbacks.CartMultiCallback
import app.ui.binding.ProductInfoBinding2
import app.util4.StoreSettingsReader
import com.elmerio.features.store.cart.ActionHandler
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords

/**
 * The cart items inside the laverne items section: one CartItemViewHolder per product, bound the
 * way CartAdapter binds its own item rows. The section's holder hands the callbacks and data over
 * on each bind.
 */
class CartItemsAdapter : RecyclerView.Adapter<CartItemViewHolder>() {
    var onItemClick: CartCallbacks? = null
    var onImageClick: CartAction? = null
    var onSelectionChange: CartMultiCallback? = null
    var onProductClick: CartCallbacks? = null
    var onQuantityChange: CartCallbacks? = null
    var onUploadClick: CampaignPathManager? = null
    var onNotifyClick: ActionHandler? = null
    var onRemoveClick: CartCallbacks? = null
    var onNoteClick: CartCallbacks? = null
    var languageWords = LanguageWords()
    var currency = ""
    var productSettings: ProductAnalyticsTracker? = null
    /**
     * Passed unchanged to every row's bind, 0 unless the section sets it.
     */
    var selectedItemId: Long? = 0L
    var cartConfig: StoreSettingsReader? = null
    /**
     * The bind-time lambdas below index this list only when they fire, so they see its contents at
     * click time.
     */
    val items = ArrayList<BaseProduct>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder =
        CartItemViewHolder(ProductInfoBinding2.inflate(LayoutInflater.from(parent.context)))

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        // The callbacks are handed to the row as CartAdapter hands them to its own item rows.
        holder.onOptionClick = onItemClick as ((BaseProduct) -> Unit)?
        holder.onImageClick = onImageClick?.let { f -> { _: BaseProduct -> f() } }
        // The row calls this through the CartItemCallbacks operator, which forwards the cart item
        // id, note, quantity and selected options to the cart's CartMultiCallback.
        holder.onSelectionChange = onSelectionChange as ((BaseProduct, ProductAnalyticsTracker, Boolean, () -> Unit) -> Unit)?
        holder.onProductClick = onProductClick as ((BaseProduct) -> Unit)?
        holder.onQuantityChange = onQuantityChange as ((Long?) -> Unit)?
        holder.onUploadClick = { _, _ -> CartItemActionHandler(items[position], holder, 2)(null) }
        // Forwards to onUploadClick with the product's id, or 0 when the product has none; nothing
        // happens while onUploadClick is unset.
        holder.onNotifyClick = { notify -> onUploadClick?.invoke(items[position].productId ?: 0L, notify) }
        // Calls onRemoveClick with null and drops its result; stays null when no remove callback
        // is set.
        holder.onRemoveClick = onRemoveClick?.let { f -> { f(null); Unit } }
        // Kind 1 of CartItemActionHandler handles the note, as kind 2 does the upload above.
        holder.onNoteClick = { CartItemActionHandler(items[position], holder, 1)(null) }
        holder.bind(items[position], productSettings, currency, languageWords, selectedItemId, cartConfig)
    }
}
