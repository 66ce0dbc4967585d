package com.elmerio.features.store.cart

import android.util.Log
import androidx.activity.result.ActivityResult
import com.elmerio.models.ImageModel
import java.io.File
import app.callbacks.CartCallbackHandler
import app.callbacks.CartFileUploadAction
import app.callbacks.CartUpdatedEvent
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.CartLatestType
import com.elmerio.models.SelectedOption
import actions.MarkUnmarkFav
import actions.MarkUnmarkFavFail
import dagger.hilt.android.lifecycle.HiltViewModel
import app.userstore.CartRepository as CartDataStore
import app.userstore.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.flow4.CartRepository
import app.flow4.StoreProductsRepository
import app.flow4.StoreRepository

/**
 * ViewModel whose launch calls run on its own Dispatchers.IO scope, delegated through
 * CoroutineScope, rather than on the main thread.
 */
@HiltViewModel
class CartViewModel @Inject constructor(
    val cartRepository: CartRepository,
    val productsRepository: StoreProductsRepository,
    val storeRepository: StoreRepository,
    val cartDataStore: CartDataStore,
    val userDataStore: UserPreferencesRepository,
) : BaseViewModel(), CoroutineScope by CoroutineScope(Dispatchers.IO) {

    fun refreshCart() {
        launch {
            cartRepository.getLatestCartByType(CartLatestType.CURRENT_CART)
                .useLegacySuspend(
                    onStart = { },
                    onComplete = {
                        runCatching {
                            cartDataStore.setCart(it)
                            // The screen shows the refreshed cart (after an order, the new one).
                            it?.data?.let { cart -> launchDelegate(CartUpdatedEvent(cart, isProductInCart = false)) }
                        }.onFailure {
                            Log.e("CartViewModel", "Handled", it)
                        }

                    },
                    onNetworkFailed = {
                        Log.e("CartViewModel", "no internet :(")
                    },
                    onError = { throwable, onClick ->
                        Log.e("CartViewModel", "Handled", throwable)
                    }
                )
        }
    }

    /**
     * Every emission for this type overwrites the stored cart; errors are only logged.
     */
    fun observeLatest(type: CartLatestType) {
        collectFlowInScope(
            cartRepository.getLatestCartByType(type),
            onSuccess = {
                launch { cartDataStore.setCart(it) }
                // The screen shows the cart answered (after an order or a price quote, the new one).
                it?.data?.let { cart -> launchDelegate(CartUpdatedEvent(cart, isProductInCart = false)) }
            },
            onError = {
                Log.e("CartViewModel", "Handled: $it")
            }
        )
    }

    /** Loads the latest cart of [type] again, as [observeLatest] does. */
    fun loadCart(type: CartLatestType) = observeLatest(type)

    /**
     * Saves the order options chosen per cart item ([selectedOptions]: those the sheet opened
     * with); the sheet hears MarkUnmarkFav when saved, MarkUnmarkFavFail otherwise.
     */
    fun updateOrderOptions(
        selectedOptionsByCartItem: HashMap<Long, ArrayList<SelectedOption>>,
        selectedOptions: ArrayList<SelectedOption>
    ) {
        collectFlowInScope(
            cartRepository.updateOrderOptions(selectedOptionsByCartItem),
            onSuccess = { sendEvent(MarkUnmarkFav) },
            onError = { sendEvent(MarkUnmarkFavFail) }
        )
    }

    /**
     * Uploads the picked image (the picker result's uri, by its path) for the cart item [optionId],
     * as the sheet's camera upload does.
     */
    fun uploadOptionImage(optionId: Long, result: ActivityResult) {
        val file = File(result.data?.data?.path.orEmpty())
        launch { CartFileUploadAction(this@CartViewModel, file, file.name, optionId)(this) }
    }

    /** Removes an uploaded image of the image option [optionId]. */
    fun removeOptionImage(optionId: Long, image: ImageModel) =
        request(cartRepository.removeOptionImage(optionId, image))

    /** Loads the stored cart's items; they reach the screen as CartUpdatedEvent. */
    fun loadProductList() {
        collectFlowInScope(cartRepository.observeCartItems(), onSuccess = CartCallbackHandler(this, 5))
    }

    override fun onCleared() {
        cancel()
        super.onCleared()
    }
}
