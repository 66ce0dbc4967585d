package api

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The signed-in customer's orders, relative to the client's base URL. */
interface RemoteDataSource {
    @GET("orders")
    suspend fun getOrders(@Query("page") page: Int): JsonObject

    /** status "pending" keeps the orders that can still be canceled. */
    @GET("orders")
    suspend fun getOrdersByStatus(@Query("status") status: String, @Query("page") page: Int): JsonObject

    @GET("orders/{order_id}")
    suspend fun getOrder(@Path("order_id") id: Long): JsonObject

    /** Puts the order's items into the current cart. */
    @POST("orders/{order_id}/reorder")
    suspend fun reorder(@Path("order_id") id: Long): JsonObject

    @GET("orders/{order_id}/invoice")
    suspend fun getOrderInvoice(@Path("order_id") id: Long): JsonObject

    @POST("orders/{order_id}/cancel")
    suspend fun cancelOrder(@Path("order_id") id: Long): JsonObject
}
