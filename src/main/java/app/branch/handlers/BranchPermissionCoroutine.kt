package app.branch.handlers

import androidx.core.os.bundleOf
import com.elmerio.features.menuTheme.branches.BranchesFragment
import kotlinx.coroutines.flow.first

/**
 * Opens the new-address screen for the picked branch with the permission result,
 * then refreshes the login state shown by the nearby list.
 */
suspend fun BranchesFragment.branchPermissionCoroutine(map: Map<String, Boolean>) {
    val title = (languageWords.pages.checkout as HashMap<*, *>)["add_new_address"] as String
    // Counts as granted only when no entry is false; an empty map counts as granted.
    val hasPermissions = !map.containsValue(false)
    navigate(
        2131427482,
        bundleOf(
            "branch" to pickupBranch,
            "arg_title" to title,
            "isHavePermissions" to hasPermissions,
        ),
    )
    // Cleared only after the branch was put into the bundle for the next screen.
    pickupBranch = null
    nearbyAdapter.isLoggedIn = locationHelper.loggedInFlow().first()
    nearbyAdapter.notifyItemChanged(nearbyAdapter.items.size - 1)
}
