package api

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import kotlin.coroutines.Continuation
import retrofit2.http.Path
import retrofit2.http.Query

/** The customer's saved places ({name, lat, lng}), relative to the client's base URL. */
@JvmSuppressWildcards
interface BranchesService {
    @POST("branches")
    suspend fun createBranch(@Body params: HashMap<String, Any>): JsonObject

    @POST("branches/{branch_id}")
    suspend fun updateBranch(
        @Path("branch_id") id: Long,
        @Query("_method") _method: Int,
        @Body params: HashMap<String, Any>,
    ): JsonObject

    @GET("branches/{branch_id}")
    suspend fun getBranch(@Path("branch_id") id: Long): JsonObject

    /** Makes the branch or saved place the shipping option of the customer's cart. */
    @POST("branches/{branch_id}/assign")
    suspend fun assignBranch(@Path("branch_id") id: Long): JsonObject

    /** The restaurant's branches (type "branch") or the customer's own places (type "address"). */
    @GET("branches")
    suspend fun getBranches(@Query("type") type: String): JsonObject

    /** Removes the customer's saved address. */
    @DELETE("branches/{branch_id}")
    suspend fun deleteBranch(@Path("branch_id") id: Long): JsonObject

    /**
     * Ships the cart to a branch (shipping_type "branch", branch_id) or to an address (shipping_type
     * "address", lat, lng, address_id). Its one caller passes its own continuation, so this is
     * declared in the compiled form of a suspend function.
     */
    @PUT("cart/{cart_id}/shipping")
    fun setShippingDetails(
        @Path("cart_id") cart: Any?,
        @Body body: HashMap<String, Any>,
        continuation: Continuation<JsonObject>,
    ): Any?
}
