package app.flow4

import api.CartApi
import api.ProductsApi
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elmerio.bases.BaseRepository
import com.elmerio.models.CartLatestType
import com.elmerio.models.CartModel
import com.elmerio.models.GenerateCart
import com.elmerio.models.ResponseModel
import com.elmerio.models.ImageModel
import com.elmerio.models.SelectedOption
import app.userstore.CartRepository as CartDataStore
import app.userstore.UserPreferencesRepository
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transform
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.MultipartBody

class CartRepository(
    val cartService: CartApi,
    val productsService: ProductsApi,
    val cartDataStore: CartDataStore,
    val userDataStore: UserPreferencesRepository
) : BaseRepository() {

    fun addToCartFlow(productId: Long, quantity: Int, options: ArrayList<*>) =
        PageRequestLambda(quantity, productId, this, options).wrapInFlow()

    /** The stored cart, as the server has it now. */
    fun getCart() = toFlow<ResponseModel<CartModel>> {
        cartService.getCart(cartDataStore.loadCart()?.cartId ?: 0L)
    }

    fun getCart(cartId: Long) = toFlow<ResponseModel<CartModel>> { cartService.getCart(cartId) }

    /** The buyer's latest cart of the type (the stored cart id goes along). */
    fun getLatestCart(type: CartLatestType = CartLatestType.CURRENT_CART) = getLatestCartByType(type)

    fun getLatestCartByType(type: CartLatestType) = toFlow<ResponseModel<CartModel>> {
        cartService.getLatestCart(cartDataStore.loadCart()?.cartId, type.value)
    }

    /**
     * Starts a new cart while none is kept. The cart is marked as the customer's when the buyer is
     * signed in, else as a guest cart (which a login then hands to the customer).
     */
    suspend fun generateNewCart() {
        val created = if (cartDataStore.loadCart()?.cartId != null) null
            else toFlow<ResponseModel<CartModel>> { cartService.generateNewCart() }.first().data
        if (created == null && cartDataStore.loadCart() == null) return
        val signedIn = userDataStore.isLoggedInFlow().first()
        cartDataStore.editCart { kept ->
            (kept ?: GenerateCart()).apply {
                if (created != null) {
                    cartId = created.id
                    count = created.itemList.size
                    isGenerated = true
                }
                isAssign = if (created != null) signedIn else isAssign ?: signedIn
            }
        }
    }

    /** The id of the buyer's latest cart of the type, kept as the stored cart's id. */
    fun cartIdByType(type: CartLatestType): Flow<Long> =
        getLatestCartByType(type).mapNotNull { it.data?.id }

    /** The stored cart's id. */
    fun defaultCartId(): Flow<Long> = cartDataStore.cartFlow().mapNotNull { it?.cartId }

    /** The state of the cart of the id (else the stored one) and its next step, as its status report answers. */
    fun observeCart(cartId: Long?, refresh: Boolean) = getCartStatus(cartId, refresh)

    /** The cart of the id, else the stored one. */
    fun fetchCart(cartId: Long? = null, refresh: Boolean = true) = toFlow<ResponseModel<CartModel>> {
        cartService.getCart(cartId ?: cartDataStore.loadCart()?.cartId ?: 0L)
    }

    fun fetchLatest(type: CartLatestType) = getLatestCartByType(type)

    /** Puts the signed-in buyer's phone and email on the cart of [cartId] in the store of [storeId]. */
    fun updateContactInfo(countryCode: String, phoneNumber: String, email: String, cartId: Long, storeId: Long) =
        toFlow<ResponseModel<CartModel>> {
            cartService.updateContactInfo(
                cartId,
                hashMapOf("country_code" to countryCode, "phone" to phoneNumber, "email" to email, "store_id" to storeId),
            )
        }

    fun fetchCurrent() = getCart()

    fun getCartItems() = observeCartItems()

    /** Hands the cart over to the signed-in customer; true once the server took it. */
    fun assignToCustomer(cartId: Long) = toFlow<ResponseModel<CartModel>> { cartService.addToCart(cartId) }.map { it.data != null }

    fun assignCart(cartId: Long) = toFlow<ResponseModel<CartModel>> { cartService.addToCart(cartId) }

    /** Reports whether the mobile checkout of the cart succeeded; the answer tells the cart's state. */
    fun getCartStatus(cartId: Long?, isMobileSuccessful: Boolean) =
        toFlow<ResponseModel<com.elmerio.models.CartStatus>> { StatusUpdateLambda(this, cartId, isMobileSuccessful).invoke() as JsonObject }

    fun addCoupon(coupon: String) = toFlow<ResponseModel<CartModel>> {
        val cartId = cartDataStore.cartFlowWrapper().first()
        val body = HashMap<String, String?>().apply { put("coupon", coupon) }
        suspendCoroutineUninterceptedOrReturn<JsonObject> { cartService.applyCoupon(cartId, body, it) }
    }

    fun removeCoupon() = toFlow<ResponseModel<CartModel>> { cartService.removeCoupon(cartDataStore.cartFlowWrapper().first()) }

    /**
     * Saves the order options chosen per cart item: each item's id with the ids and values of its
     * chosen options.
     */
    fun updateOrderOptions(optionsByCartItem: HashMap<Long, ArrayList<SelectedOption>>) = toFlow<ResponseModel<CartModel>> {
        val body = HashMap<String, Any>().apply {
            put("items", optionsByCartItem.map { (cartItemId, options) ->
                hashMapOf("cart_item_id" to cartItemId, "options" to options.map { hashMapOf("id" to it.id, "value" to it.value) })
            })
        }
        cartService.updateOrderOptions(cartDataStore.cartFlowWrapper().first(), body)
    }

    /** Uploads the image of an image option of the cart. */
    fun uploadFile(imageFile: File, imageName: String?, optionId: Long, requestBody: Any?) =
        toFlow<ResponseModel<JsonObject>> { CartImageUpload(this, imageFile, imageName, optionId).invoke() }

    /** Removes the uploaded image of an image option of the cart. */
    fun removeOptionImage(optionId: Long, image: ImageModel) = toFlow<ResponseModel<JsonObject>> {
        cartService.removeOptionImage(cartDataStore.cartFlowWrapper().first(), optionId, image.id)
    }

    /** The stored cart's lines. */
    fun cartItemsFlow() = getCart()

    fun observeCartItems() =
        ApiActionLambda(this, 1).wrapInFlow().transform<JsonElement, Any?>(CartItemsLambda(this))

    fun addToCartWithNote(productId: Long, quantity: Int, options: ArrayList<*>) =
        SendCartRequestLambda(this, productId, quantity, options).wrapInFlow()
            .transform<JsonElement, Any>(AddItemToCartLambda(quantity, productId, this, options))

    fun getCartStream(cityId: Long) =
        LoyaltyPrizeLambda(this, cityId, 2).wrapInFlow()
            .transform<JsonElement, ResponseModel<*>?> { QuickAddToCartFlow(this@CartRepository, cityId).invoke(this, it as JsonObject) }

    fun uploadCartImage(
        imageFile: File,
        imageName: String,
        optionId: Long,
        multipartBody: MultipartBody
    ) = suspend { CartItemUploadRequest(this, multipartBody, imageFile, imageName, optionId).invoke() }
        .wrapInFlow()

    /** The upload with no body of the caller's own (null): the request builds it from the file alone; the answer as its handler reads it. */
    @JvmName("uploadCartImageWithoutBody")
    fun uploadCartImage(imageFile: File, imageName: String, optionId: Long, multipartBody: MultipartBody?) =
        toFlow<ResponseModel<JsonObject>> { CartItemUploadRequest(this, multipartBody, imageFile, imageName, optionId).invoke() as JsonObject }

    fun updateCartItem(quantity: Int, cartItemId: Long, note: String, options: ArrayList<*>) =
        toFlow<ResponseModel<CartModel>> { FilteredQueryFlow(this, cartItemId, quantity, note, options).invoke() as JsonObject }

    /**
     * asJsonObject throws when "data" is not a JSON object; that case, like a missing key, returns
     * false instead of propagating.
     */
    fun hasNextStep(json: JsonElement) = try {
        json.asJsonObject.has("data") && json.asJsonObject.get("data").asJsonObject.has("next_step")
    } catch (e: Exception) {
        false
    }

    /**
     * Only quantity is always sent. Empty notes and a null productId or options are left out of
     * the map, not sent as empty or null values.
     */
    fun buildCartItemParams(
        quantity: Int,
        notes: String,
        options: ArrayList<*>?,
        productId: Long?
    ) = HashMap<String, Any>().apply {
        put("quantity", quantity)
        if (notes.isNotEmpty()) put("notes", notes)
        // The product id goes under the key "id".
        if (productId != null) put("id", productId)
        if (options != null) put("options", options)
    }
}

/** A flow of the call's JSON answer, run on each collection. */
internal fun (suspend () -> Any?).wrapInFlow(): Flow<JsonElement> = flow { emit(this@wrapInFlow() as JsonElement) }
