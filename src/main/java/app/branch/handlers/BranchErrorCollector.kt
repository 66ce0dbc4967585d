/*
 * Handles an ApplicationError for the branches screen by showing it through the view model and
 * then scheduling a refresh for the stored index.
 */
package app.branch.handlers

import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.menuTheme.branches.BranchesViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

public class BranchErrorCollector(
    private val viewModel: BranchesViewModel,
    private val index: Int
) {
    public suspend fun collect(
        error: ApplicationError
    ) {
        this.viewModel.launchAction(ShowErrorMessageEvent(error))
        // Because this is launched in viewModelScope, collect returns without waiting for the
        // refresh, and the refresh is tied to the view model's lifetime.
        this.viewModel.viewModelScope.launch { viewModel.delayedRefreshCoroutine(index) }
    }
}
