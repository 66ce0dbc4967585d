/*
 * Callback that reports a failed verification call to the view model; the BaseModel argument is
 * not read.
 */
package app.auth4

import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.models.BaseModel

class VerificationErrorHandler(
    private val viewModel: VerificationViewModel,
    private val type: Int,
) : (BaseModel) -> Unit {
    override fun invoke(baseModel: BaseModel) {
        // Type 0 sends the failure result, and any other value sends the error result.
        if (type == 0) {
            viewModel.launchDelegate(VerificationFailureResult)
        } else {
            viewModel.launchDelegate(VerificationErrorResult)
        }
    }
}
