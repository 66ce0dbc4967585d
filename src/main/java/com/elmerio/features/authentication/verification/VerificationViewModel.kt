package com.elmerio.features.authentication.verification

import analytics.ProductAnalyticsTracker
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AuthModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.auth4.LoginSuccess
import app.auth4.VerificationErrorResult
import app.auth4.VerificationFailureResult
import app.flow4.AuthRepository

@HiltViewModel
class VerificationViewModel @Inject constructor(private val authRepository: AuthRepository,private val analyticsEvents: ProductAnalyticsTracker) : BaseViewModel() {

    /**
     * Any resend response, whatever its content, emits VerificationErrorResult, which restarts the
     * countdown.
     */
    fun resendCode(authModel: AuthModel, resendType: AuthModel.ResendCodeType) {
        authRepository.resendCode(authModel, resendType).collectFlowInScope(
            responseHandler = { sendAction(VerificationErrorResult) })
    }
    
    /**
     * updateMobile selects verifyAuth, which emits only VerificationFailureResult; otherwise
     * verifyCode emits LoginSuccess and errors go to sendException.
     */
    fun requestVerification(authModel: AuthModel, updateMobile: Boolean = false) {
       if (updateMobile)
           authRepository.verifyAuth(authModel).collectFlowInScope(responseHandler = { sendAction(VerificationFailureResult) })
           else
        authRepository.verifyCode(authModel).collectFlowInScope(
            responseHandler = { sendAction(LoginSuccess(it)) },
            errorHandler = ::sendException)
    }
}
