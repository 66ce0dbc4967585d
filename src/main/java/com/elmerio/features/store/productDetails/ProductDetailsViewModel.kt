package com.elmerio.features.store.productDetails

import app.productdetails.callbacks.quickOrderResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow4.StoreProductsRepository
import app.flow4.SubmitGuestInfoLambda
import app.flow4.NotifyProductLambda
import app.productdetails.callbacks.ProductDataResponseHandler
import app.productdetails.callbacks.ProductErrorHandler
import app.productdetails.callbacks.ProductResponseHandler
import app.userstore.UserFavoritesRepository
import app.util4.StoreSettingsReader
import com.elmerio.models.BaseProduct
import kotlinx.coroutines.flow.flow
import app.flow4.CartRepository
import app.userstore.CartRepository as CartDataStore
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.flow4.StoreRepository

@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    val productsRepository: StoreProductsRepository,
    val cartRepository: CartRepository,
    val storeRepository: StoreRepository,
    val cartDataStore: CartDataStore,
    val languageWords: LanguageWords,
    val settingsManager: StoreSettingsReader,
    val likedProductsDataStore: UserFavoritesRepository
) : BaseViewModel() {

    private val _state = MutableLiveData<ProductState>()
    val state3 = _state

    /**
     * Starts at -1 until a product id is emitted.
     */
    val selectedProductIdFlow = MutableStateFlow(-1L)
    val selectedProductIdState = selectedProductIdFlow.asStateFlow()

    // The images the zoom sheet shows; the product page sets them before the sheet opens.
    val productImages = MutableLiveData<ArrayList<BaseProduct.Image>>()

    // The product the page shows, as the comments sheet reads it for its rating summary.
    val productState = MutableLiveData<BaseProduct?>()

    // The product list a list request of this page answered with.
    val productsList = MutableLiveData<ArrayList<*>>()

    // Any value posted here closes the size guide sheet.
    val sizeGuideEvent = MutableLiveData<Any>()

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
        ) { _: Throwable -> continuation.resume(null) }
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
            onSuccess = { launchDelegate(ProductDetailsEvent.DigitalCardsSent) }
        )
    }

    // Loads the product; the response handler loads its extras (comments, related products,
    // custom fields, offers) and posts the details; a failure goes to the product's error handler.
    fun getProduct(productId: Long, showLoading: Boolean = true, refreshCart: Boolean = false) {
        request(productsRepository.getProductModelById(productId, refreshCart),
            ProductDataResponseHandler(this, productId, showLoading, refreshCart)) { error -> ProductErrorHandler(0, this).handle(error) }
    }

    // Quick order of one product with the signed-in user's contact data; success goes to checkout.
    fun createQuickOrder(countryCode: String, phone: String, email: String, fullName: String, productId: Long) {
        flow { emit(quickOrderResponse(SubmitGuestInfoLambda(productsRepository, countryCode, phone, email, fullName, arrayListOf<Any>(productId))())) }
            .collectFlowInScope(onSuccess = { ProductResponseHandler(this, 0).invoke(it) })
    }

    fun notifyMe(productId: Long, countryCode: String = "", mobile: String = "", email: String = "") {
        flow { emit(NotifyProductLambda(productsRepository, productId, countryCode, mobile, email, 0L)()) }
            .collectFlowInScope(onSuccess = { ProductResponseHandler(this, 7).invoke(it) })
    }

    // The offers sheet's add: the cart's add item, as the hosts' quick add sends it; the kept cart counts the product.
    fun addProductIdToCart(productId: Long) = collectFlowInScope(cartRepository.getCartStream(productId), onSuccess = {})

    fun addToWishList(product: BaseProduct) {
        viewModelScope.launch { product.id?.let { likedProductsDataStore.toggleFavorite(it) } }
    }
}
