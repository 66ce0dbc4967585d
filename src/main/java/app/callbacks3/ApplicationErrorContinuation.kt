package app.callbacks3

import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError

suspend fun BaseViewModel.applicationErrorContinuation(
    error: ApplicationError
) {
    // Wraps the error in a ShowErrorMessageEvent before passing it on.
    launchAction(ShowErrorMessageEvent(error))
}
