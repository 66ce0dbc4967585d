package savedstate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/** The saved-state support DispatchFunction kind 22 calls. */
object LifecycleScopes {
    /** The saved state handle for the view model these [extras] create. */
    fun createSavedStateHandle(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}
