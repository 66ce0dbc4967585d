package app.branch.handlers

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.elmerio.features.menuTheme.branches.BranchesFragment
import coroutines.CoroutineLauncher
import lifecycle.LifecycleScopes

class BranchesPermissionListener(private val fragment: BranchesFragment) : ActivityResultCallback<Any?>, FragmentResultListener {

    override fun onActivityResult(permissionsStatusMap: Any?) {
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
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.viewModel.getBranches()
    }

}
