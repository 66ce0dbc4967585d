package app.flow4

import api.CartApi
import api.ProductsApi
import bn.v
import com.google.gson.JsonObject
import com.elmerio.bases.BaseRepository
import com.elmerio.models.CartLatestType
import common.FetchCartSnapshot
import datastore.PreferencesUserCartRepository
import app.userstore.UserPreferencesRepository
import flows.CartPager
import java.io.File
import okhttp3.MultipartBody

class CartRepository(
    val cartService: CartApi,
    val productsService: ProductsApi,
    val cartDataStore: PreferencesUserCartRepository,
    val userDataStore: UserPreferencesRepository
) : BaseRepository() {

    fun addToCartFlow(productId: Long, quantity: Int, options: ArrayList<*>) =
        PageRequestLambda(quantity, productId, this, options).wrapInFlow()

    fun getCart(cartId: Long) = CartPager(
        FetchCartSnapshot(this, cartId, 4).wrapInFlow(), 4
    )

    fun observeCart(cartId: Long?, refresh: Boolean) = DismissEvent(this, cartId, refresh).wrapInFlow()

    fun getLatestCart() = CartPager(LoyaltyStateLambda(this, 0).wrapInFlow(), 5)

    fun observeCartItems() =
        ApiActionLambda(this, 1).wrapInFlow().v(CartItemsLambda(this))

    fun getLatestCartByType(type: CartLatestType) =
        CartPager(FetchCartSnapshot(this, type, 5).wrapInFlow(), 6)

    fun addToCartWithNote(productId: Long, quantity: Int, options: ArrayList<*>) =
        SendCartRequestLambda(quantity, productId, this, options).wrapInFlow()
            .v(AddItemToCartLambda(quantity, productId, this, options))

    fun getCartStream(cityId: Long) =
        LoyaltyPrizeLambda(this, cityId, 2).wrapInFlow().v(QuickAddToCartFlow(this, cityId))

    fun uploadCartImage(
        imageFile: File,
        imageName: String,
        optionId: Long,
        multipartBody: MultipartBody
    ) = CartItemUploadRequest(this, multipartBody, imageFile, imageName, optionId)
        .wrapInFlow()

    fun updateCartItem(quantity: Int, cartItemId: Long, note: String, options: ArrayList<*>) =
        FilteredQueryFlow(this, cartItemId, quantity, note, options).wrapInFlow()

    /**
     * asJsonObject throws when "data" is not a JSON object; that case, like a missing key, returns
     * false instead of propagating.
     */
    fun hasNextStep(json: JsonObject) = try {
        json.has("data") && json.get("data").asJsonObject.has("next_step")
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
