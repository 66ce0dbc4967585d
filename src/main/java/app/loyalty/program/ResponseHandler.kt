/*
 * Applies a finished loyalty response to the view model, chosen by kind. Kind 0 stores the loyalty
 * program. Kind 1 shows the cart message, launches the EmptyBrand delegate and reloads the
 * program. Any other kind stores the points model. Both stores run in a viewModelScope coroutine
 * and clear the in-progress flag in the same state update.
 */
package app.loyalty.program

import androidx.lifecycle.viewModelScope
import app.callbacks3.ShowSuccessMessageEvent
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramViewModel
import com.elmerio.models.CartModel
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.launch
import app.loyalty.program.EmptyBrand as StoreSectionType

class ResponseHandler(
    private val viewModel: LoyaltyProgramViewModel,
    private val kind: Int
) : (ResponseModel<*>) -> Unit {
    override fun invoke(responseModel: ResponseModel<*>) {
        when (kind) {
            // Null data skips the update and leaves inProgress as it is; data of another type
            // makes the cast throw ClassCastException.
            0 -> (responseModel.data as LoyaltyProgram?)?.let { programResponseModel ->
                    viewModel.viewModelScope.launch {
                        viewModel.dispatch {
                            updateState { state ->
                                state.program.value = programResponseModel
                                state.inProgress.show.value = false
                            }
                        }
                    }
                }
            1 -> {
                viewModel.launchAction(
                    ShowSuccessMessageEvent(
                        (responseModel.data as CartModel?)?.message
                    )
                )
                // The delegate is launched before loadProgram is called.
                viewModel.launchDelegate(StoreSectionType)
                viewModel.loadProgram()
            }
            else -> (responseModel.data as LoyaltyPoints?)?.let { loyaltyPointsMode ->
                    viewModel.viewModelScope.launch {
                        viewModel.dispatch {
                            updateState { state ->
                                state.pointsModel.value = loyaltyPointsMode
                                state.inProgress.show.value = false
                            }
                        }
                    }
                }
        }
    }
}
