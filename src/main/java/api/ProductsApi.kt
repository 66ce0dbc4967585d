package api

import com.google.gson.JsonObject
import com.elmerio.models.BaseModel
import com.elmerio.models.ResponseModel
import kotlin.coroutines.Continuation
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Products, their listings, comments and wishlist state, relative to the client's base URL. A map
 * given to @QueryMap must hold no null values.
 */
@JvmSuppressWildcards
interface ProductsApi {
    /**
     * One listing for every source ("categories", "selected", "wishlist", "related_products", …):
     * params carries source_value[i] / selected[i], filters and cursor; the rest are optional.
     */
    @GET("products")
    suspend fun getProducts(
        @QueryMap params: Map<String, Any?>,
        @Query("source") source: String? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("per_page") perPage: Int? = null,
        @Query("limit") count: Int? = null,
    ): JsonObject

    @GET("products")
    suspend fun getProductList(
        @QueryMap params: Map<String, Any?>,
        @Query("source") source: String,
        @Query("limit") limit: Int,
    ): JsonObject

    @GET("products")
    suspend fun getSelectedProducts(@QueryMap params: Map<String, Any?>): JsonObject

    @GET("products")
    suspend fun getProductsBySource(@Query("source") source: String?, @Query("page") page: Int): JsonObject

    @GET("products/search")
    suspend fun searchProducts(
        @Query("q") query: String,
        @Query("sort") sortBy: String?,
        @Query("page") page: Int,
    ): JsonObject

    @GET("products/search")
    suspend fun filterProducts(
        @Query("q") query: String,
        @Query("sort") sortBy: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("filter_value") filterValue: String?,
        @Query("filterable") isFiltered: Boolean,
        @Query("source") source: String,
        @QueryMap filters: Map<String, String>,
        @Query("from_suggestion") fromSuggestion: Boolean,
    ): JsonObject

    @GET("products/{product_id}")
    suspend fun getProductById(
        @Path("product_id") productId: Long,
        @Query("force_refresh") forceRefresh: Boolean,
    ): JsonObject

    /** The products changed since [lastSavedTime] (epoch ms; all when null), waiting up to [timeoutMillis]. */
    @GET("products/sync")
    suspend fun fetchProductsSince(@Query("timeout") timeoutMillis: Long, @Query("since") lastSavedTime: Long?): JsonObject

    @GET("products/{product_id}")
    suspend fun fetchProductById(@Path("product_id") productId: Long): JsonObject

    /** params holds with[0..9] naming the parts to include (images, brand, tags, …). */
    @GET("products/{product_id}/details")
    suspend fun getProductDetails(
        @Path("product_id") productId: Long,
        @QueryMap params: Map<String, String>,
    ): JsonObject

    @GET("products/{product_id}/details")
    suspend fun fetchProductDetails(@Path("product_id") productId: Long): JsonObject

    @GET("products/{product_id}/offers")
    suspend fun getProductOffers(@Path("product_id") productId: Long): JsonObject

    @GET("products/{product_id}/media")
    suspend fun fetchProductMedia(@Path("product_id") productId: Long): JsonObject

    @GET("products/{product_id}/fields")
    suspend fun fetchProductFields(@Path("product_id") productId: Long): JsonObject

    @GET("products/{product_id}/comments")
    suspend fun getProductComments(@Path("product_id") productId: Long): JsonObject

    /** Custom fields of the products named by entities[i]. */
    @GET("custom-fields")
    suspend fun getCustomFields(
        @QueryMap entities: Map<String, Long>,
        @Query("entity_type") entityType: String,
        @Query("section") section: String?,
    ): JsonObject

    @GET("custom-fields")
    suspend fun getProductsByIds(
        @QueryMap storeProductsFilters: Map<String, Long>,
        @Query("entity_type") entityType: String,
        @Query("section") section: String?,
    ): JsonObject

    @GET("custom-fields")
    suspend fun fetchEntities(
        @QueryMap entities: Map<String, Any?>,
        @Query("entity_type") entityType: String,
        @Query("section") section: String?,
    ): JsonObject

    @GET("categories/{category_id}/products")
    suspend fun getCategoryProducts(
        @Path("category_id") categoryId: String,
        @Query("sort") sortBy: String?,
        @Query("page") page: Int,
    ): JsonObject

    @GET("categories/{category_id}/products")
    suspend fun getProductsByCategory(
        @Path("category_id") categoryId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): JsonObject

    @GET("brands/{brand_id}/products")
    suspend fun getProductsByBrand(
        @Path("brand_id") brandId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): JsonObject

    @GET("tags/{tag_id}/products")
    suspend fun getProductsByTag(
        @Path("tag_id") tagId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): JsonObject

    @GET("offers/{offer_id}/products")
    suspend fun getProductsByOffer(
        @Path("offer_id") offerId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): JsonObject

    /** Products shown on a store page. */
    @GET("store/pages/{page_id}/products")
    suspend fun getProductsPage(
        @Path("page_id") pageId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): JsonObject

    @GET("brands")
    suspend fun getBrands(
        @QueryMap params: Map<String, Any?>,
        @Query("source") source: String,
        @Query("limit") limit: Int,
    ): JsonObject

    /** Comments of one entity: url / action is its type ("products", "blogs", "pages"). */
    @GET("comments/{type}/{id}")
    suspend fun fetchProductCollection(
        @Path("id") productId: Long,
        @Path("type") url: String,
        @Query("page") pageNumber: Int,
        @Query("per_page") limit: Int,
        @Query("sort") sort: String,
    ): JsonObject

    @GET("comments/{type}/{id}")
    suspend fun fetchList(
        @Path("id") id: Long,
        @Path("type") action: String,
        @Query("page") pageNumber: Int,
        @Query("per_page") limit: Int,
        @Query("sort") sortBy: String,
    ): JsonObject

    @FormUrlEncoded
    @POST("comments/products/{product_id}")
    suspend fun addProductComment(@Path("product_id") productId: Long, @Field("comment") text: String): ResponseModel<BaseModel>

    /** Store reviews by type, sort and page. */
    @GET("reviews")
    suspend fun submitReview(
        @Query("type") type: String,
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): JsonObject

    /** The store's offers by type, sort and page. */
    @GET("offers")
    suspend fun submitOffer(
        @Query("type") type: String,
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): JsonObject

    @POST("products/{product_id}/question")
    suspend fun askProductQuestion(@Path("product_id") productId: Long, @Body params: HashMap<String, String>): JsonObject

    @POST("products/{product_id}/rating")
    suspend fun rateProduct(@Path("product_id") productId: Long, @Body params: HashMap<String, String>): JsonObject

    /** A customer's request about a product (a price quote). */
    @POST("products/{product_id}/contact")
    suspend fun submitContactInfo(@Path("product_id") productId: Long, @Body params: Map<String, String>): JsonObject

    @FormUrlEncoded
    @POST("products/{product_id}/availability-notify")
    suspend fun notifyWhenAvailable(
        @Path("product_id") productId: Long,
        @Field("country_code") countryCode: String,
        @Field("mobile") mobile: String,
        @Field("email") email: String,
        @Field("sku_id") skuId: Long,
    ): JsonObject

    @POST("products/{product_id}/availability-notify")
    suspend fun notifyProduct(@Path("product_id") id: Long, @Body body: HashMap<String, Any>): JsonObject

    /** A guest's quick order: full_phone, countryCode, email, full_name, product_ids, agreement. */
    @POST("products/quick-order")
    suspend fun submitGuestInfo(@Body body: HashMap<String, Any?>): JsonObject

    /** The like of a comment shares one path: PUT sets it and DELETE clears it. */
    @PUT("feedback/{comment_id}/like")
    suspend fun likeComment(@Path("comment_id") commentId: Long): JsonObject

    @DELETE("feedback/{comment_id}/like")
    suspend fun unlikeComment(@Path("comment_id") commentId: Long): JsonObject

    /** Adds the product to the wishlist. */
    @POST("products/{product_id}/wishlist")
    suspend fun fetchActive(@Path("product_id") productId: Long): JsonObject

    /** Removes the product from the wishlist. */
    @DELETE("products/{product_id}/wishlist")
    suspend fun fetchInactive(@Path("product_id") productId: Long): JsonObject

    /**
     * Its one caller passes its own continuation, so this is declared in the compiled form of a
     * suspend function; Retrofit treats the trailing Continuation the same way.
     */
    @Multipart
    @POST("upload")
    fun uploadFiles(@Part parts: List<MultipartBody.Part>, continuation: Continuation<JsonObject>): Any?
}
