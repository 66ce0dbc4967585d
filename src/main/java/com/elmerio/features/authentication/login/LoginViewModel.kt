package com.elmerio.features.authentication.login

import app.auth2.VerificationCodeSuccess
import app.flow4.AuthRepository
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AuthModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Requests the one-time code for a phone number or e-mail address.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : BaseViewModel() {

    /**
     * The server sends a code to the given phone or e-mail; on success the code screen opens for
     * this auth model.
     */
    fun requestAuth(authModel: AuthModel) {
        authRepository.requestAuth(authModel).collectFlowInScope(
            onSuccess = { launchDelegate(VerificationCodeSuccess(authModel)) },
        )
    }

    /** Asks for a code by e-mail. */
    fun checkEmail(email: String) = requestAuth(AuthModel(type = AuthModel.TabType.Email, email = email))

    /** Asks for a code by SMS to [mobileNo] in the country of dialling code [mobileKey]. */
    fun checkPhone(mobileNo: String, mobileKey: String) =
        requestAuth(AuthModel(type = AuthModel.TabType.Mobile, mobileKey = mobileKey, mobileNo = mobileNo))
}
