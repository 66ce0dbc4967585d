/*
 * Handles one kind of response for each slot of the profile view model. Slot 0 shows the server
 * message and then sends PostUpdateProfileSuccess. Slot 1 sends EmptyUserEvent. Every other slot
 * launches ViewModelDelegate with the returned user.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import app.callbacks3.ShowSuccessMessageEvent
import com.elmerio.features.store.profile.ProfileViewModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import kotlinx.coroutines.launch

/**
 * Response callbacks of the profile view model; [sourceSlot] selects the handled response.
 */
class ProfileResponseHandler(
    val viewModel: ProfileViewModel,
    val sourceSlot: Int,
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        when (sourceSlot) {
            0 -> {
                // A response that is not a ResponseModel throws ClassCastException here.
                val model = response as ResponseModel<*>
                // A null user skips both the success message and the success event.
                val user = model.data as User?
                if (user != null) {
                    viewModel.launchAction(ShowSuccessMessageEvent(model.message))
                    viewModel.launchDelegate(PostUpdateProfileSuccess(user))
                }
            }
            // The response value is not read for this slot.
            1 -> viewModel.launchDelegate(EmptyUserEvent)
            else -> {
                val user = (response as ResponseModel<*>).data as User?
                if (user != null) {
                    // A null user launches nothing.
                    viewModel.viewModelScope.launch(block = ViewModelDelegate(viewModel, user))
                }
            }
        }
    }
}
