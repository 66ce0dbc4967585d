package flows

import com.elmerio.models.CartModel
import com.elmerio.models.ResponseModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cart request's answers read as the cart: each JSON answer of [source] is parsed into its
 * response model. [kind] tells which cart request it wraps (4 a cart by id, 5 the latest cart, 6 the
 * latest cart of a type); all of them answer with a cart.
 */
class CartPager(
    private val source: Flow<Any?>,
    private val kind: Int
) : Flow<ResponseModel<CartModel>> {
    override suspend fun collect(collector: FlowCollector<ResponseModel<CartModel>>) {
        source.collect {
            collector.emit(Gson().fromJson(it as JsonObject, object : TypeToken<ResponseModel<CartModel>>() {}.type))
        }
    }
}
