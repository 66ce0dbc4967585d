package app.flow2

import app.productdetails.callbacks.ComponentProvider

import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel

class ErrorSuspendLambda(
    @JvmField val viewModel: RatingDetailsViewModel,
    @JvmField val mode: Int
) : suspend (ApplicationError) -> Unit {

    /** The launcher form: the view model, the unused completion, then the mode. */
    constructor(viewModel: RatingDetailsViewModel, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(viewModel, mode)

    override suspend fun invoke(error: ApplicationError) {
        // Sent for every mode, and before the follow-up event.
        viewModel.launchDelegate(ShowErrorMessageEvent(error))
        // Variants 0..5 only report the error; any other one also sends the follow-up event.
        if (mode !in 0..5) {
            viewModel.launchDelegate(ComponentProvider)
        }
    }
}
