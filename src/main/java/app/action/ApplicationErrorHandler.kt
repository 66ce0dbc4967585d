/*
 * Maps an ApplicationError to a reaction on the RalbeZa view model: either an error message on
 * screen or a settings fetch. How a ForbiddenError is handled depends on whether retry is set.
 */
package app.action

import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ErrorType
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import kotlin.coroutines.Continuation

class ApplicationErrorHandler(val retry: Boolean, val viewModel: RalbeZaViewModel) {
    /** The form a suspend call builds it in, with the continuation it is to resume (unused here). */
    constructor(retry: Boolean, viewModel: RalbeZaViewModel, completion: Continuation<Any?>?) : this(retry, viewModel)

    suspend operator fun invoke(applicationError:ApplicationError) {
        // With retry set, a ForbiddenError's type is rewritten in place to LoginWithCorrectAccount
        // and then shown. apply yields the error, so the run block is skipped. Reaching the when
        // with ForbiddenError therefore means retry was false.
        applicationError.takeIf {
            retry && it.errorType == ErrorType.Network.ClientSide.ForbiddenError
        }?.apply {
            this.errorType = ErrorType.Network.ClientSide.LoginWithCorrectAccount
            viewModel.launchAction(ShowErrorMessageEvent(this))
        } ?: run {
            when (applicationError.errorType) {
                ErrorType.Network.ClientSide.NotFound,
                ErrorType.Network.ClientSide.ForbiddenError -> {
                    viewModel.fetchSettings()
                }
                else -> viewModel.launchAction(ShowErrorMessageEvent(applicationError))
            }
        }
    }
}
