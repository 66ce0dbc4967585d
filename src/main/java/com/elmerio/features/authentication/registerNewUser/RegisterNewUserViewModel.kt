package com.elmerio.features.authentication.registerNewUser

import com.elmerio.bases.BaseViewModel
import app.flow4.AuthRepository
import app.userstore.UserPreferencesRepository
import analytics.ProductAnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the injected auth repository, user preferences and analytics tracker; it declares no
 * members itself.
 */
@HiltViewModel
class RegisterNewUserViewModel @Inject constructor(val authRepository: AuthRepository, val userDataStore: UserPreferencesRepository, val analyticsEvents: ProductAnalyticsTracker) : BaseViewModel() {
}
