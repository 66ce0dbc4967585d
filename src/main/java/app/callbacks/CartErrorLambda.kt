package app.callbacks

import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.cart.CartViewModel

/**
 * Error handler for cart requests.
 * Mode 1 and the default mode reset the cart state first. Every mode then shows the error.
 */
class CartErrorLambda(
    private val viewModel: CartViewModel,
    private val mode: Int,
) : suspend (ApplicationError) -> Unit {
    /** The launched form: the continuation slot is not kept. */
    constructor(viewModel: CartViewModel, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(viewModel, mode)

    /**
     * Only mode 0 keeps the current cart state. Any mode other than 0 and 1 falls through to the
     * failure state, and every mode shows the error last.
     */
    override suspend fun invoke(t: ApplicationError) {
        when (mode) {
            0 -> {
                viewModel.launchAction(ShowErrorMessageEvent(t))
            }
            1 -> {
                viewModel.launchDelegate(ResetCartEvent)
                viewModel.launchAction(ShowErrorMessageEvent(t))
            }
            else -> {
                viewModel.launchDelegate(GetCartItemsFailure(""))
                viewModel.launchAction(ShowErrorMessageEvent(t))
            }
        }
    }
}
