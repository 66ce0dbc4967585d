package com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber

import com.elmerio.bases.BaseViewModel
import app.auth.VerificationCodeSuccess
import app.flow4.AuthRepository
import com.elmerio.models.AuthModel

/**
 * Sends and checks the code for a new mobile number through authRepository.
 */
class ForceUpdateMobileNumberViewModel (val authRepository: AuthRepository) : BaseViewModel() {

    /** The auth repository under the name the pin watcher reads. */
    val repository: AuthRepository get() = authRepository

    /** Sends a code to the entered number; the sheet then shows the pin field (VerificationCodeSuccess). */
    fun submitData(authModel: AuthModel) {
        request(authRepository.requestAuth(authModel), onSuccess = { launchAction(VerificationCodeSuccess(authModel)) })
    }
}
