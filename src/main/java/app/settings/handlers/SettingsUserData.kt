package app.settings.handlers

import com.elmerio.features.store.settings.SettingsViewModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User

/**
 * Loads the signed-in customer's profile for the settings' user card: the answer goes through
 * ViewModelResponseHandler's user branch (GetUserDataSuccess, then the user is stored). The
 * loader shows while it loads.
 */
fun SettingsViewModel.getUserData() {
    updateLoading(true)
    collectFlowInScope(
        flow = authRepository.toFlow<ResponseModel<User>> { authRepository.authService.fetchProfile() },
        onSuccess = ViewModelResponseHandler(this, 2),
        onComplete = { updateLoading(false) },
    )
}
