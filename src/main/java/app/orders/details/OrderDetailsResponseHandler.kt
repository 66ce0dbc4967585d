/*
 * Turns a ResponseModel into view-model events by type: 0 posts GetOrdersDetailsSuccess, 1 logs
 * send_reorder and posts ReOrderSuccess with the message and cart_id, and the rest post
 * CancelOrderSuccess from the data's message. A null data field posts nothing.
 */
package app.orders.details

import com.google.gson.JsonObject
import com.elmerio.features.store.orderDetails.OrderDetailsViewModel
import com.elmerio.models.OrderDetails
import com.elmerio.models.ResponseModel

class OrderDetailsResponseHandler(
    val viewModel: OrderDetailsViewModel,
    val type: Int,
) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        val response = p1 as ResponseModel<*>
        when (type) {
            0 -> {
                (response.data as OrderDetails?)?.let {
                    viewModel.launchDelegate(GetOrdersDetailsSuccess(it))
                }
            }

            1 -> {
                (response.data as JsonObject?)?.let {
                    // Logging comes before the message check, so a reorder without a message is
                    // still logged but posts no event.
                    viewModel.analyticsEvents.logEvent2("send_reorder")

                    val message = response.message
                    val id = it.get("cart_id").asLong

                    message?.let { text ->
                        viewModel.launchDelegate(ReOrderSuccess(text, id))
                    }
                }
            }

            else -> {
                (response.data as JsonObject?)?.let {
                    val element = it.get("message")?.asString

                    element?.let { text -> viewModel.launchDelegate(CancelOrderSuccess(text)) }
                }
            }
        }
    }
}
