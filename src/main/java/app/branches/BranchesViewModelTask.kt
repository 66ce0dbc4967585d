package app.branches

import app.callbacks.ViewModelObserver
import app.collectors.CollectorAdapter
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel

/**
 * Background work of [BranchesViewModel]: mode 0 observes the settings flow, any other mode
 * refreshes and then marks the model as refreshed.
 */
class BranchesViewModelTask internal constructor(
    private val mode: Int,
    private val viewModel: BranchesViewModel,
) {
    suspend fun execute() {
        when (mode) {
            // collect suspends for as long as the settings flow runs, so mode 0 returns only when
            // that flow completes or is cancelled.
            0 -> viewModel.settingsRepository.observe().collect(CollectorAdapter(ViewModelObserver(viewModel, 3), 13))
            else -> {
                viewModel.stepCallback.refresh()
                // Set only after refresh() returns normally; if it throws, refreshed is left
                // unchanged.
                viewModel.refreshed.value = true
            }
        }
    }
}
