package api

import com.google.gson.l_2
import com.google.gson.p_2
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import okhttp3.MultipartBody

/**
 * Retrofit endpoints relative to the client's base URL. Each call is a suspend function, so it
 * must run in a coroutine; a non-2xx response is thrown as an HttpException, not returned.
 */
interface ApiService {
    @GET("component/list")
    suspend fun getComponentList(@Query("source")source: String): p_2
    @GET("component/classifications")
    suspend fun getComponentClassifications(): p_2
    @GET("advertisements")
    suspend fun getAdvertisements(): p_2
    @GET("mobile-app/schema")
    suspend fun getAppSchema(): p_2
    @GET("mobile-app/preview/verify/{code}")
    suspend fun verifyPreviewCode(@Path("code") code: String): p_2
    /**
     * The language code becomes the file name, so "en" requests translations/en.json.
     */
    @GET("translations/{lang}.json")
    suspend fun getTranslations(@Path("lang")langCode : String): p_2
    /**
     * The map is sent as the JSON request body through the configured converter.
     */
    @POST("decode-id")
    suspend fun decodeId(@Body payload: HashMap<String, String>): p_2
    //Product Reviews
    @GET("reviews")
    suspend fun getReviews(@Query("type") type: String, @Query("page") page: Int, @Query("per_page") perPage: Int, @Query("sort") sort: String): p_2
    @GET("products/categories")
    suspend fun getProductCategories(): p_2
    /**
     * Each element of files is sent as its own part of one multipart request.
     */
    @Multipart
    @POST("upload")
    suspend fun uploadFiles(@Part files: List<MultipartBody.Part>): p_2
    @GET("menus/mobile/{menu_id}")
    suspend fun getMobileMenu(@Path("menu_id") menuId: Long): p_2
    @POST("onesignal")
    suspend fun registerOneSignal(@Body payload: HashMap<String, Any>): p_2

    //Blogs
    @GET("blog/articles")
    suspend fun getArticles(@Query("page") page: Int, @Query("per_page") perPage: Int,): p_2

    @GET("blog/articles/{articleId}")
    suspend fun getArticle(@Path("articleId") blogId: Long): p_2

    @GET("blog/articles/tag/{tagId}")
    suspend fun getArticlesByTag(
        @Path("tagId") tagId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): p_2

    @GET("blog/articles/category/{categoryId}")
    suspend fun getArticlesByCategory(
        @Path("categoryId") categoryId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): p_2

    /**
     * The like state shares one path: PUT sets it and DELETE clears it.
     */
    @PUT("blog/articles/{blog_id}/like")
    suspend fun likeBlogArticle(@Path("blog_id") blogId: Long): l_2

    @DELETE("blog/articles/{blog_id}/like")
    suspend fun unlikeBlogArticle(@Path("blog_id") blogId: Long): l_2

    @POST("blogs/{blog_id}/comments")
    suspend fun addBlogComment(
        @Path("blog_id") blogId: Long,
        @Body body: HashMap<String, String>
    ): p_2

    //FeedBack & Rating

    @DELETE("rating/{feedback_id}")
    suspend fun deleteRating(@Path("feedback_id") feedBackId: Long): p_2

    /**
     * Same path as update and delete, but here the id is an order id; the method alone selects the
     * meaning.
     */
    @GET("rating/{order_id}")
    suspend fun getOrderRating(@Path("order_id") orderId: Long): p_2

    @POST("rating/products")
    suspend fun postProductRating(@Body body: HashMap<String, Any>): p_2

    /**
     * Here the id is a feedback id, the same one deleteRating takes.
     */
    @PUT("rating/{feedback_id}")
    suspend fun updateRating(
        @Path("feedback_id") feedBackId: Long,
        @Body body: HashMap<String, Any>
    ): p_2

    @POST("rating/store")
    suspend fun postStoreRating(@Body body: HashMap<String, Any>): p_2

    @POST("feedback/{comment_id}/report")
    suspend fun reportComment(@Path("comment_id") commentId: Long): p_2

    @GET("rating")
    suspend fun getRating(): p_2

    @POST("rating/shipping")
    suspend fun postShippingRating(@Body body: HashMap<String, Any>): p_2
    //Notification

    @GET("notifications")
    suspend fun getNotifications(@Query("page") page: Int,@Query("per_page") perPage: Int): p_2

    /**
     * The id is sent as a query parameter even though this is a POST, and there is no body.
     */
    @POST("notifications")
    suspend fun markNotification(@Query("id") id: String): p_2
    //Store

    @GET("store/pages/{page_id}")
    suspend fun getPage(@Path("page_id") pageId: String): p_2

    /**
     * Each map entry becomes one query parameter; an empty map adds none.
     */
    @GET("store/settings")
    suspend fun getStoreSettings(@QueryMap options: Map<String, String>): p_2

    @GET("store/about")
    suspend fun getQuateTra(): p_2

    @GET("store/pages/{page_id}/comments")
    suspend fun getPageComments(@Path("page_id") pageId: String, @Query("page") page: Int, @Query("per_page") perPage: Int): p_2

    @POST("store/pages/{page_id}/comments")
    suspend fun addPageComment(@Path("page_id") pageId: String, @Body body: HashMap<String, String>): p_2

    @GET("blog")
    suspend fun getBlog(): p_2

    @GET("scopes")
    suspend fun getScopes(): p_2

    @POST("scopes")
    suspend fun postScopes(@Body body: HashMap<String, Any>): p_2

    @GET("scopes/availability")
    suspend fun getScopeAvailability(@Query("product_id") productId: Long): p_2

    @GET("profile/loyalty/points")
suspend fun getLoyaltyPoints(): p_2
}
