package app.branch.handlers

import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.authentication.singupSuccessDialog.SignupSuccessBottomSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import kotlinx.coroutines.flow.Flow

/** The cancel sheet's confirm action under the name the click dispatcher reads. */
val CancelOrderSheetFragment.onConfirm: (() -> Unit)?
    get() = dialogListener

/** The sign-up success sheet's continue action under the name the click dispatcher sets. */
var SignupSuccessBottomSheetFragment.onContinue: (() -> Unit)?
    get() = onContinueCallback
    set(value) {
        onContinueCallback = value
    }

/**
 * The flow collected with the click dispatcher's merged callbacks: [onSuccess] a plain function of
 * the value, [onError] the handler of the request's error.
 */
fun <T> BaseViewModel.collectFlowInScope(
    flow: Flow<T>,
    onSuccess: (Any?) -> Any?,
    onError: (suspend (ApplicationError) -> Unit)? = null,
) {
    if (onError == null) {
        collectFlowInScope(flow = flow, onSuccess = { value: T? -> onSuccess(value) })
    } else {
        collectFlowInScope(
            flow = flow,
            onSuccess = { value: T? -> onSuccess(value) },
            errorHandler = onError,
        )
    }
}
