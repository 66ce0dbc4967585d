/*
 * Each call builds a new paging source of Order lists; variant 0 pages through all orders, any
 * other variant through pending ones.
 */
package app.flow4

import app.callbacks3.ResponsePagingSource
import com.elmerio.models.Order
import com.elmerio.models.ResponseListModel
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal class OrdersTypeProvider(
    private val variant: Int,
    private val source: OrdersRepository,
) : () -> Any {
    override operator fun invoke(): Any {
        return when (variant) {
            // The anonymous TypeToken subclass keeps ResponseListModel<Order> available at
            // runtime, and each page result is cast to JsonObject.
            0 -> ResponsePagingSource(object : TypeToken<ResponseListModel<Order>>() {}.type) { page, size -> PendingCountLambda(source, 0).invoke(page, size) as JsonObject }
            else -> ResponsePagingSource(object : TypeToken<ResponseListModel<Order>>() {}.type) { page, size -> PendingCountLambda(source, 1).invoke(page, size) as JsonObject }
        }
    }
}
