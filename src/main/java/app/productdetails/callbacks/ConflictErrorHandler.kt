package app.productdetails.callbacks

import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productDetails.ProductDetailsViewModel

class ConflictErrorHandler(
    private val viewModel: ProductDetailsViewModel,
    private val productId: Long,
    private val branch: Int
) : suspend (ApplicationError) -> Unit {
    /** The launched form: the continuation slot is not kept. */
    constructor(viewModel: ProductDetailsViewModel, productId: Long, completion: kotlin.coroutines.Continuation<*>?, branch: Int) : this(viewModel, productId, branch)

    /** The collectors' errorHandler form hands the ApplicationError itself. */
    override suspend fun invoke(error: ApplicationError) = handle(error)

    /**
     * Branch 0 reports a like and any other value an unlike; both pass productId, and every
     * non-409 error is shown to the user.
     */
    suspend fun handle(error: ApplicationError) {
        // A 409 conflict is treated as the like or unlike having already been applied
        when (branch) {
            0 -> if (error.errorCode == 409) viewModel.launchDelegate(OnLikeCommentSuccess(productId)) else viewModel.launchAction(ShowErrorMessageEvent(error))
            else -> if (error.errorCode == 409) viewModel.launchDelegate(OnUnlikeCommentSuccess(productId)) else viewModel.launchAction(ShowErrorMessageEvent(error))
        }
    }
}
