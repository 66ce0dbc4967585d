package api

import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The cart, relative to the client's base URL. The cart id is the segment right after "cart", which
 * CartChangedErrorInterceptor swaps when the server answers 303 with another cart_id; a 404 on the
 * "assign" path is reported as CartAssignIssue.
 */
@JvmSuppressWildcards
interface CartApi {
    @POST("cart")
    suspend fun generateNewCart(): JsonObject

    @GET("cart/{cart_id}")
    suspend fun getCart(@Path("cart_id") cartId: Long): JsonObject

    /** The given cart while it is open, else the customer's current one; type NEW_CART always starts a new one. */
    @GET("cart/latest")
    suspend fun getLatestCart(@Query("cart_id") cartId: Any?, @Query("type") type: String? = null): JsonObject

    @POST("cart/{cart_id}/checkout")
    suspend fun checkout(@Path("cart_id") cartId: Any?): JsonObject

    /** The offers that the cart's order can take (a list), as the cart screen's refresh shows them. */
    @GET("cart/{cart_id}/offers")
    suspend fun getCartOffers(@Path("cart_id") cartId: Any?): JsonObject

    /** Hands the cart over to the signed-in customer. */
    @POST("cart/{cart_id}/assign")
    suspend fun addToCart(@Path("cart_id") cartId: Any?): JsonObject

    /** Sends the cart for a price quote (the cart's special price); the answer's data is the quote: its message and order_id. */
    @POST("cart/{cart_id}/price-quote")
    suspend fun requestPriceQuote(@Path("cart_id") cartId: Any?): JsonObject

    /** Adds {id, quantity, notes?, options} to the customer's current cart. */
    @POST("cart/items")
    suspend fun requestPage(@Body params: HashMap<String, Any>): JsonObject

    /** Adds the product selectedCartId with {quantity, options} to the cart. */
    @POST("cart/{cart_id}/items/{item_id}")
    suspend fun sendCartRequest(
        @Path("cart_id") cart: Any?,
        @Path("item_id") selectedCartId: Long,
        @Body body: HashMap<String, Any>,
    ): JsonObject

    @POST("cart/{cart_id}/items/{item_id}")
    suspend fun addItem(@Path("cart_id") cart: Any?, @Path("item_id") productId: Long, @Body body: HashMap<String, Any>): JsonObject

    /** Changes quantity, notes and options of one cart item. */
    @PUT("cart/{cart_id}/items/{item_id}")
    suspend fun fetchFiltered(
        @Path("cart_id") value: Any?,
        @Path("item_id") id: Long,
        @Body params: HashMap<String, Any>,
    ): JsonObject

    /** Saves the order options chosen for the cart's items. */
    @PUT("cart/{cart_id}/options")
    suspend fun updateOrderOptions(@Path("cart_id") cart: Any?, @Body body: HashMap<String, Any>): JsonObject

    @DELETE("cart/{cart_id}/items/{item_id}")
    suspend fun removeItem(@Path("cart_id") cart: Any?, @Path("item_id") itemId: Long): JsonObject

    /** parts: cart_item_id and image_file. */
    @Multipart
    @POST("cart/{cart_id}/uploads")
    suspend fun uploadCartItemImage(@Path("cart_id") value: Any?, @Part parts: List<MultipartBody.Part>): JsonObject

    /** parts: option_id and the image of an image option. */
    @Multipart
    @POST("cart/{cart_id}/options/upload")
    suspend fun uploadImage(@Path("cart_id") cart: Any?, @Part parts: List<MultipartBody.Part>): JsonObject

    /** Removes an uploaded image of an image option. */
    @DELETE("cart/{cart_id}/options/upload")
    suspend fun removeOptionImage(@Path("cart_id") cart: Any?, @Query("option_id") optionId: Long, @Query("image_id") imageId: Long?): JsonObject

    /** The buyer's contact on the cart (country_code, phone, email, store_id). */
    @PUT("cart/{cart_id}/contact")
    suspend fun updateContactInfo(@Path("cart_id") cartId: Long, @Body body: HashMap<String, Any>): JsonObject

    /** Sends the cart as a gift (text, sender_name, receiver, deliver_at, …). */
    @POST("cart/{cart_id}/gift")
    suspend fun sendOrder(@Path("cart_id") cartId: Long, @Body payload: Map<String, Any?>): JsonObject

    @POST("cart/{cart_id}/status")
    suspend fun updateStatus(
        @Path("cart_id") cartId: Any?,
        @Query("is_mobile_successful") isMobileSuccessful: Boolean,
    ): JsonObject

    /**
     * Its one caller passes its own continuation, so this is declared in the compiled form of a
     * suspend function; Retrofit treats the trailing Continuation the same way.
     */
    @POST("cart/{cart_id}/coupon")
    fun applyCoupon(
        @Path("cart_id") cart: Any?,
        @Body body: HashMap<String, String?>,
        continuation: Continuation<JsonObject>,
    ): Any?

    @DELETE("cart/{cart_id}/coupon")
    suspend fun removeCoupon(@Path("cart_id") cart: Any?): JsonObject

    @POST("cart/{cart_id}/loyalty-prize")
    suspend fun applyLoyaltyPrize(@Path("cart_id") cart: Any?, @Body body: JsonObject): JsonObject

    @POST("cart/{cart_id}/loyalty-prize/cancel")
    suspend fun cancelLoyaltyPrize(@Path("cart_id") cart: Any?, @Body body: JsonObject): JsonObject

    /** The loyalty program: how points are earned, the prizes and the customer's balance. */
    @GET("loyalty")
    suspend fun fetchLoyaltyInfo(): JsonObject

    @GET("loyalty/prizes")
    suspend fun fetchLoyaltyPrizes(): JsonObject
}
