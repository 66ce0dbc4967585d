package app.options

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseProduct
import kotlinx.coroutines.flow.Flow

/** Changes the quantity, notes and options of the sheet's cart item (the product's id is the item's). */
internal fun app.flow4.CartRepository.updateProductOption(
    quantity: Int,
    productId: Long?,
    notes: String,
    optionsList: ArrayList<*>
) = updateCartItem(quantity, productId ?: 0L, notes, optionsList)

/** Collects [flow] in the view model's scope and hands each answer to [success]. */
internal fun <T> BaseViewModel.collectFlowInScope(flow: Flow<T>, success: (Any?) -> Any?) =
    collectFlowInScope(flow = flow, onSuccess = { success(it) })

/** The notify-me sheet for the sheet's product; the chosen quantity has no place in it. */
internal fun OpenNotifyMeSheet(productId: Long?, quantity: Int, notifyMe: BaseProduct.AvailabilityNotify) =
    app.action.OpenNotifyMeSheet(productId ?: 0L, notifyMe)

/** The store's cart settings, which say whether the cart is kept on the device. */
internal val app.util4.StoreSettingsReader.miniCartSettings
    get() = settingsModel?.store?.storeSettings?.cartSettings
