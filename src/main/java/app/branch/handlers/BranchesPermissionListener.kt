package app.branch.handlers

import android.os.Bundle
import androidx.fragment.app.w0
import com.elmerio.features.menuTheme.branches.BranchesFragment
import coroutines.CoroutineLauncher
import lifecycle.LifecycleScopes
import results.ImagePickCallback

class BranchesPermissionListener(private val fragment: BranchesFragment) : ImagePickCallback, w0 {

    override fun onPermissionsResult(permissionsStatusMap: Any?) {
        // The cast throws if the result is not a Map.
        permissionsStatusMap as Map<*, *>
        // Handles the permission results on the fragment's lifecycle scope
        CoroutineLauncher.launch(
            LifecycleScopes.lifecycleScope(fragment),
            null,
            null,
            PermissionsResultTask(fragment, permissionsStatusMap, null),
            3
        )
    }

    /**
     * Any fragment result reloads the branch list, whatever its request key or bundle contents.
     */
    override fun i(result: Bundle, requestKey: String) {
        fragment.viewModel.getBranches()
    }

}
