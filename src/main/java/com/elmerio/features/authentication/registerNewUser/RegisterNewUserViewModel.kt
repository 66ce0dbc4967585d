package com.elmerio.features.authentication.registerNewUser

import com.elmerio.bases.BaseViewModel
import app.flow4.AuthRepository
import app.userstore.UserPreferencesRepository
import analytics.ProductAnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.elmerio.models.AuthModel
import com.elmerio.models.LoginModel

/**
 * Holds the injected auth repository, user preferences and analytics tracker.
 */
@HiltViewModel
class RegisterNewUserViewModel @Inject constructor(val authRepository: AuthRepository, val userDataStore: UserPreferencesRepository, val analyticsEvents: ProductAnalyticsTracker) : BaseViewModel() {

    /**
     * Creates the customer with the form's names; the answer's login is saved and the sign-up is
     * reported (SwitchLambda kind 18: tracked, saved, SignupSuccessEvent).
     */
    fun registerNewUser(authModel: AuthModel, firstName: String, lastName: String) {
        authRepository.registerNewUser(authModel, firstName, lastName).collectFlowInScope(
            onSuccess = { app.lambdas4.SwitchLambda(this, 18)(it as LoginModel) })
    }
}
