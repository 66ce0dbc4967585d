package com.elmerio.features.store.productDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.lifecycle.HiltViewModel
import datastore.CartDataStore
import datastore.LikedProductsDataStore
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import repositories.CartRepository
import repositories.ProductsRepository
import app.flow4.StoreRepository
import settings.AppSettingsManager

@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    private val productsRepository: ProductsRepository,
    private val cartRepository: CartRepository,
    private val storeRepository: StoreRepository,
    private val cartDataStore: CartDataStore,
    private val languageWords: LanguageWords,
    private val settingsManager: AppSettingsManager,
    private val likedProductsDataStore: LikedProductsDataStore
) : BaseViewModel() {

    private val _state = MutableLiveData<ProductState>()
    val state = _state

    private val _event = MutableLiveData<ProductDetailsEvent>()
    val event = _event

    /**
     * Starts at -1 until a product id is emitted.
     */
    private val selectedProductIdFlow = MutableStateFlow(-1L)
    val selectedProductIdState = selectedProductIdFlow.asStateFlow()

    init {
        // The cart is loaded once per ViewModel instance, when it is created.
        viewModelScope.launch {
            cartDataStore.loadCart()
        }
    }

    // Suspends until the product comments request either succeeds or fails (null on failure).
    suspend fun getProductComments(productId: Long): Any? = suspendCancellableCoroutine { continuation ->
        collectFlow(
            productsRepository.getComments(productId, "products"),
            { continuation.resume(it) }
        ) { continuation.resume(null) }
    }

    fun sendDigitalCardsRequest(
        code: String,
        mobile: String,
        email: String,
        name: String,
        productId: Long
    ) {
        // The repository takes a list of ids, but this request always sends exactly one.
        val productsIds = arrayListOf(productId)
        // Only success posts an event, DigitalCardsSent; a failed request posts nothing here.
        collectFlowInScope(
            productsRepository.sendDigitalCards(productsIds, code, mobile, email, name),
            onSuccess = { _event.value = ProductDetailsEvent.DigitalCardsSent }
        )
    }
}
