package app.branches

import app.callbacks.ValueCollector
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import kotlinx.coroutines.flow.map

/**
 * Background work of [BranchesViewModel]: mode 0 observes the stored cart's item count, any other
 * mode refreshes the stored cart and then marks the model as refreshed.
 */
class BranchesViewModelTask internal constructor(
    private val mode: Int,
    private val viewModel: BranchesViewModel,
) {
    suspend fun execute() {
        when (mode) {
            // collect suspends for as long as the cart flow runs, so mode 0 returns only when
            // that flow completes or is cancelled.
            0 -> viewModel.cartDataStore.cartFlow().map { it?.count ?: 0 }.collect(ValueCollector(viewModel, 3))
            else -> {
                viewModel.cartDataStore.refresh()
                // Set only after refresh() returns normally; if it throws, the state is left
                // unchanged.
                viewModel.branchesState.value = true
            }
        }
    }
}
