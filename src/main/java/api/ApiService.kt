/*
 * Declares the HTTP API that Retrofit turns into a client. Each method maps its annotated path,
 * query, path parameters or body onto one request and returns the raw Gson tree, so callers parse
 * JsonObject or JsonElement themselves. Every method but sendQuestion is suspend, so Retrofit runs
 * the call as a coroutine and throws on failure. Several paths are declared twice under different
 * names. Two comment paths take either a JSON body or a form-encoded field, so the method chosen
 * decides the request encoding.
 */
package api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import okhttp3.MultipartBody
import kotlin.coroutines.Continuation

/**
 * Without this, Kotlin would compile types such as Map<String, Any> into Java wildcard types,
 * which Retrofit rejects as parameter types; it keeps them exact for every method here.
 */
@JvmSuppressWildcards
interface ApiService {
    @GET("component/list")
    suspend fun getComponentList(@Query("source")source: String): JsonObject
    @GET("component/classifications")
    suspend fun getComponentClassifications(): JsonObject
    @GET("advertisements")
    suspend fun getAdvertisements(): JsonObject
    @GET("mobile-app/schema")
    suspend fun getAppSchema(): JsonObject
    /**
     * Retrofit URL-encodes the path value, so a code containing a slash stays one segment.
     */
    @GET("mobile-app/preview/verify/{code}")
    suspend fun verifyPreviewCode(@Path("code") code: String): JsonObject
    /**
     * The placeholder sits inside a segment: langCode "en" requests translations/en.json.
     */
    @GET("translations/{lang}.json")
    suspend fun getTranslations(@Path("lang")langCode : String): JsonObject
    /**
     * The map is serialized as a JSON object body by the converter Retrofit was built with.
     */
    @POST("decode-id")
    suspend fun decodeId(@Body payload: HashMap<String, String>): JsonObject
    //Product Reviews
    @GET("reviews")
    suspend fun getReviews(@Query("type") type: String, @Query("page") page: Int, @Query("per_page") perPage: Int, @Query("sort") sort: String): JsonObject
    /**
     * This sends the same request as getStoreCategories.
     */
    @GET("products/categories")
    suspend fun getProductCategories(): JsonObject
    /**
     * Each MultipartBody.Part in the list goes out as its own part, so each must carry its own
     * form-data name, since the annotation gives none.
     */
    @Multipart
    @POST("upload")
    suspend fun uploadFiles(@Part files: List<MultipartBody.Part>): JsonObject
    /**
     * A menuId of 42 requests menus/mobile/42.
     */
    @GET("menus/mobile/{menu_id}")
    suspend fun getMobileMenu(@Path("menu_id") menuId: Long): JsonObject
    @POST("onesignal")
    suspend fun registerOneSignal(@Body payload: HashMap<String, Any>): JsonObject

    //Blogs
    @GET("blog/articles")
    suspend fun getArticles(@Query("page") page: Int, @Query("per_page") perPage: Int,): JsonObject

    @GET("blog/articles/{articleId}")
    suspend fun getArticle(@Path("articleId") id: Long): JsonObject

    /**
     * Paging works as in getArticles: tagId 5, page 2 and perPage 10 give
     * blog/articles/tag/5?page=2&per_page=10.
     */
    @GET("blog/articles/tag/{tagId}")
    suspend fun getArticlesByTag(
        @Path("tagId") tagId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): JsonObject

    @GET("blog/articles/category/{categoryId}")
    suspend fun getArticlesByCategory(
        @Path("categoryId") categoryId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): JsonObject

    /**
     * PUT likes and DELETE on the same path unlikes. JsonElement accepts any JSON value, not only
     * an object.
     */
    @PUT("blog/articles/{blog_id}/like")
    suspend fun likeBlogArticle(@Path("blog_id") blogId: Long): JsonElement

    @DELETE("blog/articles/{blog_id}/like")
    suspend fun unlikeBlogArticle(@Path("blog_id") blogId: Long): JsonElement

    /**
     * This sends a JSON body to the same path that addComment posts form-encoded.
     */
    @POST("blogs/{blog_id}/comments")
    suspend fun addBlogComment(
        @Path("blog_id") blogId: Long,
        @Body params: HashMap<String, String>
    ): JsonObject

    //FeedBack & Rating

    @DELETE("rating/{feedback_id}")
    suspend fun deleteRating(@Path("feedback_id") id: Long): JsonObject

    /**
     * This GET takes an order id, while PUT and DELETE on the same rating/{id} pattern take a
     * feedback id.
     */
    @GET("rating/{order_id}")
    suspend fun getOrderRating(@Path("order_id") id: Long): JsonObject

    /**
     * Kotlin picks this overload by its arguments: it has no product id and posts to
     * rating/products, while the other overload puts the id in the path.
     */
    @POST("rating/products")
    suspend fun postProductRating(@Body params: Map<String, Any?>): JsonObject

    @PUT("rating/{feedback_id}")
    suspend fun updateRating(
        @Path("feedback_id") feedBackId: Long,
        @Body body: HashMap<String, Any>
    ): JsonObject

    @POST("rating/store")
    suspend fun postStoreRating(@Body body: HashMap<String, Any>): JsonObject

    @POST("feedback/{comment_id}/report")
    suspend fun reportComment(@Path("comment_id") id: Long): JsonObject

    @GET("rating")
    suspend fun getRating(): JsonObject

    @POST("rating/shipping")
    suspend fun postShippingRating(@Body body: HashMap<String, Any>): JsonObject
    //Notification

    @GET("notifications")
    suspend fun getNotifications(@Query("page") page: Int,@Query("per_page") perPage: Int): JsonObject

    /**
     * The id travels as a query parameter on a POST that has no body.
     */
    @POST("notifications")
    suspend fun markNotification(@Query("id") id: String): JsonObject
    //Store

    @GET("store/pages/{page_id}")
    suspend fun getPage(@Path("page_id") pageId: String): JsonObject

    /**
     * Each map entry becomes one query parameter with its value converted to a string, and an
     * empty map adds none.
     */
    @GET("store/settings")
    suspend fun getStoreSettings(@QueryMap params: Map<String, Any>): JsonObject

    @GET("store/about")
    suspend fun getQuateTra(): JsonObject

    /**
     * pageId is a String path value, so it is URL-encoded as given, and paging works as in the
     * article lists.
     */
    @GET("store/pages/{page_id}/comments")
    suspend fun getPageComments(@Path("page_id") pageId: String, @Query("page") page: Int, @Query("per_page") perPage: Int): JsonObject

    @POST("store/pages/{page_id}/comments")
    suspend fun addPageComment(@Path("page_id") pageId: String, @Body body: HashMap<String, String>): JsonObject

    @GET("blog")
    suspend fun getBlog(): JsonObject

    @GET("scopes")
    suspend fun getScopes(): JsonObject

    @POST("scopes")
    suspend fun postScopes(@Body body: HashMap<String, Any>): JsonObject

    /**
     * The argument is sent under the name product_id.
     */
    @GET("scopes/availability")
    suspend fun getScopeAvailability(@Query("product_id") scope: Long): JsonObject

    @GET("profile/loyalty/points")
suspend fun getLoyaltyPoints(): JsonObject

    @GET("loyalty")
    suspend fun getPointsProgram(): JsonObject

    // Members the repositories call under these names.
    @GET("translations/{lang}.json")
    suspend fun getLangWords(@Path("lang") langCode: String): JsonObject

    /**
     * This sends the same request as getAppSchema.
     */
    @GET("mobile-app/schema")
    suspend fun getSchema(): JsonObject

    @GET("store/currencies")
    suspend fun getStoreCurrency(): JsonObject

    @GET("products/categories")
    suspend fun getStoreCategories(): JsonObject

    @GET("store/free-trial")
    suspend fun getFreeTrailStatus(): JsonObject

    /**
     * This sends text as a form field named comment, unlike addPageComment, which sends a JSON
     * body to the same path.
     */
    @FormUrlEncoded
    @POST("store/pages/{page_id}/comments")
    suspend fun updatePageText(@Path("page_id") pageId: String, @Field("comment") text: String): JsonObject

    @FormUrlEncoded
    @POST("blogs/{commentable_id}/comments") // a blog article's comment: its only caller is the comments sheet's blog branch
    suspend fun addComment(@Path("commentable_id") commentableId: Long, @Field("comment") comment: String): JsonObject

    /**
     * This is the path-based overload: productId 7 posts the map as JSON to products/7/rating.
     */
    @POST("products/{product_id}/rating")
    suspend fun postProductRating(@Path("product_id") productId: Long, @Body params: Map<String, Any?>): JsonObject

    /**
     * Its one caller passes its own continuation, so this is declared in the compiled form of a
     * suspend function; Retrofit treats the trailing Continuation the same way.
     */
    @POST("products/{product_id}/question")
    fun sendQuestion(
        @Path("product_id") productId: String,
        @Body body: HashMap<String, String?>,
        continuation: Continuation<JsonObject>
    ): Any?
}
