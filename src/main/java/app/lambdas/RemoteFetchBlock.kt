/*
 * A flow body that awaits the fetched JSON, parses it into a wallet response with Gson, emits it,
 * and then passes the raw JSON on.
 */
package app.lambdas

import com.elmerio.models.ResponseModel
import com.elmerio.models.Wallet
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

/** Fetches the wallet, emits it, then keeps the response through [store]. */
class RemoteFetchBlock(
    private val fetch: suspend () -> JsonElement,
    private val store: (JsonElement) -> Unit
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val json = fetch()
        // The anonymous TypeToken subclass keeps the generic arguments at run time, so Gson builds
        // a Wallet inside the response.
        val type = object : TypeToken<ResponseModel<Wallet>>() {}.type
        collector.emit(Gson().fromJson<ResponseModel<Wallet>>(json, type))
        // This runs only after emit returns, so a failed fetch, parse or collector stores nothing.
        store(json)
    }
}
