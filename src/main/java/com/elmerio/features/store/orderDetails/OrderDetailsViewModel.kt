package com.elmerio.features.store.orderDetails

import analytics.ProductAnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.callbacks3.ShowErrorMessageEvent
import app.flow4.OrdersRepository
import app.flow4.RepositoryCallLambda
import app.lambdas2.SuspendActionLambda
import app.orders.details.ActionModel
import app.orders.details.OrderDetailsResponseHandler
import app.userstore.CartRepository
import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.OrderDetails
import com.elmerio.models.ResponseModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class OrderDetailsViewModel @Inject constructor(
    val ordersRepository: OrdersRepository,
    val analyticsEvents: ProductAnalyticsTracker,
    val cartRepository: CartRepository
) : BaseViewModel() {
    /**
     * The actions the details screen offers for the loaded order; the list object itself is never
     * replaced.
     */
    val items: ArrayList<ActionModel> = ArrayList()

    /** The order; success reaches the fragment as GetOrdersDetailsSuccess. */
    fun getOrderDetails(orderId: Long) =
        request(RepositoryCallLambda(0, ordersRepository, orderId)::invoke, object : TypeToken<ResponseModel<OrderDetails>>() {}, 0)

    /** Puts the order's items in a cart; success reaches the fragment as ReOrderSuccess. */
    fun reorder(orderId: Long) =
        request(RepositoryCallLambda(1, ordersRepository, orderId)::invoke, object : TypeToken<ResponseModel<JsonObject>>() {}, 1)

    /** Success reaches the fragment as CancelOrderSuccess. */
    fun cancelOrder(orderId: Long) =
        request({ ordersRepository.ordersService.cancelOrder(orderId) }, object : TypeToken<ResponseModel<JsonObject>>() {}, 2)

    /** Makes the cart the reorder answered with the customer's current cart; the job ends once it is kept. */
    fun fetchCart(cartId: Long) = viewModelScope.launch(block = SuspendActionLambda(this, cartId, 4))

    /**
     * The answer is parsed into the handler's ResponseModel; a failed request shows its message as
     * an error.
     */
    private fun <T> request(call: suspend () -> Any?, type: TypeToken<ResponseModel<T>>, handlerType: Int) {
        val response: Flow<ResponseModel<T>> = flow {
            emit(Gson().fromJson<ResponseModel<T>>(call() as JsonObject, type.type))
        }
        response.collectFlowInScope(
            onSuccess = OrderDetailsResponseHandler(this, handlerType),
            onError = { launchDelegate(ShowErrorMessageEvent(ApplicationError(it))) }
        )
    }
}
