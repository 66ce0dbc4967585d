/*
 * Loads the signed-in user and sends profile updates through AuthRepository. Results go back to
 * the fragment as events: the loader and error events through launchAction, and the user results
 * through launchDelegate.
 */
package com.elmerio.features.store.profile

import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.FlowState
import com.elmerio.models.User
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.callbacks3.ShowErrorMessageEvent
import app.callbacks3.ShowLoaderEvent
import app.profile.GetUserProfileSuccess
import app.profile.PostUpdateProfileSuccess
import app.flow4.AuthRepository
import app.userstore.UserPreferencesRepository

class ProfileViewModel(
    private val userDataStore: UserPreferencesRepository,
    private val authRepository: AuthRepository
) : BaseViewModel() {

    /**
     * The repository's states turn into events. Start shows the loader. Success with a user sends
     * GetUserProfileSuccess, and a null result sends nothing. Failure hides the loader and shows
     * the error. collectLatest drops the handling of an older state when a newer one arrives.
     */
    fun fetchUser(isForceRefresh: Boolean) {
        viewModelScope.launch {
            authRepository.getAuthUser(isForceRefresh).collectLatest { state ->
                when (state) {
                    is FlowState.Start -> launchAction(ShowLoaderEvent(true))
                    is FlowState.Success -> state.result?.let { launchDelegate(GetUserProfileSuccess(it)) }
                    is FlowState.Failure -> {
                        launchAction(ShowLoaderEvent(false))
                        launchAction(ShowErrorMessageEvent(state.applicationError))
                    }
                }
            }
        }
    }

    fun update(
        firstName: String,
        lastName: String,
        avatarFile: File?,
        avatarPath: String?,
        birthDay: String,
        genderType: User.GenderType
    ) {
        // A successful update with a user sends PostUpdateProfileSuccess; a null user sends
        // nothing.
        authRepository.updateProfileInfo(firstName, lastName, avatarFile, avatarPath, birthDay, genderType)
            .collectFlowInScope(onSuccess = { user ->
                user?.let { launchDelegate(PostUpdateProfileSuccess(it)) }
            })
    }

    /** Keeps [user] as the signed-in user's stored profile. */
    suspend fun saveUser(user: User) = userDataStore.saveUser(user)
}
