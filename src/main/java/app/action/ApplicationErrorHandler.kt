package app.action

import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ErrorType
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel

class ApplicationErrorHandler(val retry: Boolean, val viewModel: RalbeZaViewModel) {
    suspend operator fun invoke(applicationError:ApplicationError) {
        // With retry, a ForbiddenError is rewritten in place to LoginWithCorrectAccount and shown.
        // The same error object is mutated.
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
