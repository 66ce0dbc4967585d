package app.profile

import com.elmerio.features.store.profile.ProfileViewModel

/**
 * Called when a new avatar is picked. The view model keeps no upload state between picks (the
 * picked file lives on the screen), so there is nothing of its own to clear.
 */
fun ProfileViewModel.resetAvatarUploadState() = Unit
