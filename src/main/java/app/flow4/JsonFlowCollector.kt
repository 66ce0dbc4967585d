package app.flow4

import com.elmerio.models.CartModel
import com.elmerio.models.GiftModel
import com.elmerio.models.RequestPriceQuote
import com.elmerio.models.ResponseModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a request flow: runs the call and emits its JSON answer parsed into the type that
 * [kind] stands for, as each caller's handler reads it. [loading] is the loading event of the
 * requests that show one.
 */
class JsonFlowCollector(
    private val call: suspend () -> Any?,
    private val loading: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    constructor(call: suspend () -> Any?, kind: Int) : this(call, null, kind)

    /** A flow body of its own (collector, continuation), which emits the answer itself. */
    private var body: Function2<Any?, Continuation<Any?>, Any?>? = null

    constructor(body: Function2<Any?, Continuation<Any?>, Any?>, loading: Any?, kind: Int) : this({ null }, loading, kind) {
        this.body = body
    }

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        body?.let {
            @Suppress("UNCHECKED_CAST")
            (it as suspend (Any?) -> Any?).invoke(collector)
            return
        }
        val type: Type = when (kind) {
            6 -> object : TypeToken<ResponseModel<GiftModel>>() {}.type
            9, 20 -> object : TypeToken<ResponseModel<CartModel>>() {}.type
            21 -> object : TypeToken<ResponseModel<RequestPriceQuote>>() {}.type
            27 -> object : TypeToken<ResponseModel<JsonObject>>() {}.type
            else -> JsonObject::class.java
        }
        collector.emit(Gson().fromJson<Any?>(call() as JsonObject, type))
    }
}
