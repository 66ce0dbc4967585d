package com.elmerio.features.hostRestaurantFragment

import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.CartLatestType
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.userstore.ApplePayFilterSaver as PaymentMethodDataStore
import app.userstore.CartRepository as CartDataStore
import app.userstore.LanguageRepository as LanguageWordsDataStore
import app.userstore.SchemaRepository as LanguageDataStore
import app.userstore.UserPreferencesRepository as UserDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.flow4.CartRepository
import app.flow4.StoreRepository

@HiltViewModel
class MainRestaurantViewModel @Inject constructor(
    val cartDataStore: CartDataStore,
    val userDataStore: UserDataStore,
    val cartRepository: CartRepository,
    val storeRepository: StoreRepository,
    paymentMethodDataStore: PaymentMethodDataStore,
    val languageWordsDataStore: LanguageWordsDataStore,
    private val languageDataStore: LanguageDataStore

):BaseViewModel() {

    /**
     * Latest current cart, or null both before the first load and after a failed one.
     */
    private val _state2 = MutableStateFlow<Any?>(null)
    val state2: StateFlow<Any?> = _state2

    /** The language (schema) store, under the name the language update reads it by. */
    val schemaDataStore: LanguageDataStore get() = languageDataStore

    /** Whether a logout is to be left unanswered; the cart's assign step clears it. */
    var ignoreLogout: Boolean = false

    /** Runs [update] on this view model in its scope, as the cart's assign step changes its flags. */
    fun launchDelegate(update: MainRestaurantViewModel.() -> Unit) {
        viewModelScope.launch { update() }
    }

    /** The id of the cart kept in the cart store (null while none is kept). */
    val mutableState2 = MutableStateFlow<Long?>(null)

    /**
     * Runs once per ViewModel instance, so a configuration change does not reload the URL config.
     */
    init {
        viewModelScope.launch {
            loadUrlConfig()
        }
    }

    /** Follows the kept cart's id for as long as the view model lives. */
    private suspend fun loadUrlConfig() = cartDataStore.cartFlowWrapper().collect { mutableState2.value = it }

    /** A loaded cart becomes the screen's latest cart. */
    private fun createEvent(cart: Pair<ResponseModel<CartModel>?, CartStatus>) {
        _state2.value = cart.first
    }

    fun loadCart() = collectFlowInScope(cartRepository.getCart(), onSuccess = {
        createEvent(cart = Pair(it,CartStatus.CART))
    })

    /**
     * The current cart is kept in the cart store, whose id the menu's adds go to.
     * Errors reset the state to null so an earlier result is not kept.
     */
    fun loadCurrentCart() = collectFlowInScope(
        flow = cartRepository.getLatestCartByType(CartLatestType.CURRENT_CART),
        onSuccess = { _state2.value = it; cartDataStore.setCart(it) },
        onError = { _state2.value = null },
    )

}
