/*
 * Intercepts values bound for a downstream collector, runs a side effect chosen by mode, then
 * forwards the same value. Mode 0 records a cart response's item count in the cart data store. Any
 * other mode fetches the free product for each free-product discount of conditional offers and
 * stores it on that discount before emitting the list.
 */
package app.flow4

import com.elmerio.models.BaseProduct
import com.elmerio.models.CartModel
import com.elmerio.models.OfferModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.FlowCollector

class OfferFlowCollector(
    private val downStream: FlowCollector<Any?>,
    private val repository: CartRepository,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        when (mode) {
            // Cart response: update the stored item count, then pass it on
            0 -> {
                val cartResponse = value as ResponseModel<*>
                // A null data payload or item list passes null as the count.
                val cartData = cartResponse.data as CartModel?
                repository.cartDataStore.updateCount(
                    cartData?.itemList?.size,
                    false
                )
                downStream.emit(cartResponse)
            }

            // Offer list: load the free product of every conditional offer, then pass it on
            else -> {
                @Suppress("UNCHECKED_CAST")
                val offerList = value as ResponseListModel<OfferModel>

                // filter { it.type == OfferModel.OfferType.Conditional }
                offerList.data
                    ?.filter { it.type == OfferModel.OfferType.Conditional }
                    ?.map { offer ->
                        val details = offer.details
                        // Offers without details or discounts are skipped, and the result of map
                        // is discarded.
                        val discounts = details?.discounts
                            ?: return@map

                        // filter { it.type == FreeProduct }
                        discounts
                            .filter { it.type == OfferModel.ConditionalOfferDiscountType.FreeProduct }
                            .forEach { discount ->
                                val productId = discount.value ?: 0
                                // A missing discount value is requested as product id 0.
                                val params = hashMapOf("source_value[0]" to productId.toLong())
                                // Each matching discount makes its own suspending request, one
                                // after another.
                                val json = repository.productsService.getProducts(
                                    params,
                                    BaseProduct.ProductsType.SELECTED.value,
                                    count = 5
                                )

                                val freeProducts = repository.parseProducts(json)
                                // An empty parse result sets the free product to null.
                                discount.freeProduct = freeProducts.firstOrNull()?.toBaseProduct()
                            }
                    }
                // Downstream receives the same list object, now carrying the filled-in free
                // products.
                downStream.emit(offerList)
            }
        }
    }
}
