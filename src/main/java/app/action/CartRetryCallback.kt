package app.action

import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import kotlinx.coroutines.flow.Flow

/**
 * The answer of a cart request of the store view model: kind 3 (the buyer's contact was put on
 * the cart) loads the cart again.
 */
class CartRetryCallback(private val viewModel: RalbeZaViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        when (kind) {
            3 -> viewModel.loadCart()
        }
    }
}

/** Collects [flow] as the view model's requests do, handing each answer to [callback]. */
fun <T> RalbeZaViewModel.collectFlowInScope(flow: Flow<T>, callback: (T?) -> Unit) =
    collectFlowInScope(flow, onSuccess = { callback(it) })
