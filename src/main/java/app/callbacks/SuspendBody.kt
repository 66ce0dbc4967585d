package app.callbacks

import com.elmerio.models.OfferModel
import com.elmerio.models.ResponseListModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a request flow: runs the call and emits its JSON answer, parsed into the list of
 * offers that OfferFlowCollector mode 1 reads when [parse] is set, else as the call gave it.
 */
class SuspendBody(
    private val parse: Boolean,
    private val call: suspend () -> Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val answer = call()
        collector.emit(
            if (parse) Gson().fromJson<Any?>(answer as JsonObject, object : TypeToken<ResponseListModel<OfferModel>>() {}.type)
            else answer
        )
    }
}
