package app.branch.handlers

import com.elmerio.features.menuTheme.branches.BranchesViewModel
import kotlinx.coroutines.delay

/**
 * Waits three seconds, then refreshes.
 * The [mode] parameter selects which refresh to perform:
 *   0 = loadBranches()
 *   otherwise loadMyAddress()
 */
suspend fun BranchesViewModel.delayedRefreshCoroutine(mode: Int) {
    // Three seconds in milliseconds; the refresh starts only after this call returns.
    delay(3000L)
    when (mode) {
        0 -> loadBranches()
        else -> loadMyAddress()
    }
}
