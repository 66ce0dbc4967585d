package app.homepage

import androidx.lifecycle.viewModelScope
import app.action.DismissEvent
import app.branches.OnScopeChanged
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.homePage.HomePageViewModel
import kotlinx.coroutines.launch

/**
 * Error callback of the home page view model; [sourceSlot] selects what happens on an error.
 */
class HomePageErrorLambda(
    val sourceSlot: Int,
    val viewModel: HomePageViewModel,
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        // Slot 0 reports a scope change with all three flags false; any other slot posts the
        // dismiss event on the view model scope.
        when (sourceSlot) {
            0 -> viewModel.launchDelegate(OnScopeChanged(false, false, false))
            else -> viewModel.viewModelScope.launch {
                viewModel.postEvent(DismissEvent)
            }
        }
    }
}
