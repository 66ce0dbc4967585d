package com.elmerio.features.authentication.verification

import analytics.ProductAnalyticsTracker
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AuthModel
import com.elmerio.models.LoginModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.auth4.LoginFailure
import app.auth4.LoginSuccess
import app.auth4.VerificationErrorResult
import app.auth4.VerificationFailureResult
import app.flow4.AuthRepository
import callbacks.ShowVerificationEvent

@HiltViewModel
class VerificationViewModel @Inject constructor(private val authRepository: AuthRepository,val analyticsEvents: ProductAnalyticsTracker) : BaseViewModel() {

    /**
     * Any resend response, whatever its content, emits VerificationErrorResult, which restarts the
     * countdown.
     */
    fun resendCode(authModel: AuthModel, resendType: AuthModel.ResendCodeType) {
        authRepository.resendCode(authModel, resendType).collectFlowInScope(
            onSuccess = { launchDelegate(VerificationErrorResult) })
    }
    
    /**
     * updateMobile selects verifyAuth, which emits only VerificationFailureResult; otherwise
     * verifyCode emits LoginSuccess, and a refused code LoginFailure with the server's message.
     */
    fun requestVerification(authModel: AuthModel, updateMobile: Boolean = false) {
       if (updateMobile)
           authRepository.verifyAuth(authModel).collectFlowInScope(onSuccess = { launchDelegate(VerificationFailureResult) })
           else
        authRepository.verifyCode(authModel).collectFlowInScope(
            onSuccess = { launchDelegate(LoginSuccess(it as LoginModel)) },
            onError = { message -> launchDelegate(LoginFailure(message.orEmpty())) })
    }

    /**
     * A changed phone number or e-mail address (the form's value, read by the update screen's
     * updateUserInfo): it gets a code, then the code screen confirms it (ShowVerificationEvent).
     */
    fun updateUserInfo(model: AuthModel) {
        authRepository.requestAuth(model).collectFlowInScope(
            onSuccess = { launchDelegate(ShowVerificationEvent(model)) })
    }
}
