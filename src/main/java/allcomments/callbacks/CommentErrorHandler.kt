/*
 * Handles failed like and unlike requests, and for other kinds starts a product load on a cart
 * view model. Kinds 0 and 1 cast the model to the comments view model and treat a 409 error code
 * as a successful like or unlike; any other code is shown as an error. Any other kind casts the
 * model to the cart view model and collects the product flow, sending results to kind 8 of the
 * cart callback handler. Invoking the instance forwards the error to handle.
 */
package allcomments.callbacks

import app.callbacks.CartCallbackHandler
import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.features.store.cart.CartViewModel

internal class CommentErrorHandler(private val kind: Int, private val model: Any, private val commentId: Long, private val price: Double? = null) : suspend (ApplicationError) -> Unit {

    /** The callers' form: model, commentId and price first, the kind last. */
    constructor(model: Any, commentId: Long, price: Double?, kind: Int) : this(kind, model, commentId, price)

    /** The collectors' errorHandler form hands the ApplicationError itself. */
    override suspend fun invoke(error: ApplicationError) = handle(error)

    /**
     * A model of the wrong type for the kind fails with a ClassCastException.
     */
    suspend fun handle(value: Any) {
        when (kind) {
            // a 409 Conflict is handled like a successful result
            0 -> { val viewModel = model as AllCommentsViewModel;
                val error = value as ApplicationError;
                val errorCode = error.errorCode;
                if (errorCode == 409) { viewModel.launchDelegate(LikeCommentSuccess(commentId)) } else { viewModel.launchAction(ShowErrorMessageEvent(error)) } }
            1 -> { val viewModel = model as AllCommentsViewModel;
                val error = value as ApplicationError;
                val errorCode = error.errorCode;
                if (errorCode == 409) { viewModel.launchDelegate(UnlikeCommentSuccess(commentId)) } else { viewModel.launchAction(ShowErrorMessageEvent(error)) } }
            else -> { val cart = model as CartViewModel;
                // The stored commentId goes to getProductFlow with price and true; value is not
                // used in this branch.
                cart.collectFlowInScope(cart.productsRepository.getProductFlow(commentId, price, true), onSuccess = CartCallbackHandler(cart, 8)) }
        }
    }
}
