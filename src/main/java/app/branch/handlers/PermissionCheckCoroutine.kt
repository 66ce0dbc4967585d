package app.branch.handlers

import app.continuations.CheckoutEvent
import com.elmerio.features.menuTheme.branches.BranchesFragment
import kotlinx.coroutines.flow.first

suspend fun BranchesFragment.permissionCheckCoroutine(
    mode: Int, // 0 = request location permissions when logged in; otherwise load the address when logged in
) {
    // The login state is read once, at call time, not kept under watch.
    val isLoggedIn = locationHelper.loggedInFlow().first()
    when (mode) {
        // A logged-out user gets the checkout event instead of a permission prompt.
        0 -> if (!isLoggedIn) {
            dispatchAction(CheckoutEvent)
        } else {
            addressPermissionLauncher.launch(locationPermissions)
        }
        else -> if (isLoggedIn) {
            viewModel.loadMyAddress()
        }
    }
}
