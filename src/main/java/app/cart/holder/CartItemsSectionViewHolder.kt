package app.cart.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CampaignPathManager
import app.callbacks.CartAction
import app.callbacks.CartCallbacks
import app.callbacks.CartMultiCallback
import app.ui.binding.SectionCartItemsLaverneBinding
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams
import com.elmerio.features.store.cart.ActionHandler

/**
 * The laverne cart's items section: a title, the items count and the items list. The adapter
 * reassigns the callbacks on every bind and passes them on to [itemsAdapter].
 */
class CartItemsSectionViewHolder(
    val binding: SectionCartItemsLaverneBinding,
) : RecyclerView.ViewHolder(binding.root) {

    var onItemClick: CartCallbacks? = null
    var onImageClick: CartAction? = null
    var onSelectionChange: CartMultiCallback? = null
    var onProductClick: CartCallbacks? = null
    var onQuantityChange: CartCallbacks? = null
    var onUploadClick: CampaignPathManager? = null
    var onNotifyClick: ActionHandler? = null
    var onRemoveClick: CartCallbacks? = null
    var onNoteClick: CartCallbacks? = null
    val itemsAdapter = CartItemsAdapter()

    init {
        binding.getRoot().setLayoutParams(createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP))
        val list = binding.itemsList
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = itemsAdapter
        // The items list does not scroll on its own, so scrolling is left to the cart's list.
        list.isNestedScrollingEnabled = false
    }
}
