/*
 * Passes two kinds of results on to a BranchesFragment. A permission result map goes to the
 * fragment's branchPermissionCoroutine on its lifecycle scope. Any fragment result, whatever its
 * key or bundle, makes the view model reload the branches.
 */
package app.branch.handlers

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.elmerio.features.menuTheme.branches.BranchesFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BranchesPermissionListener(private val fragment: BranchesFragment) : ActivityResultCallback<Any?>, FragmentResultListener {

    override fun onActivityResult(permissionsStatusMap: Any?) {
        // This cast throws ClassCastException unless the result is a Map. Its keys and values are
        // then cast to String and Boolean without a check.
        permissionsStatusMap as Map<*, *>
        // Handles the permission results on the fragment's lifecycle scope
        @Suppress("UNCHECKED_CAST")
        fragment.lifecycleScope.launch { fragment.branchPermissionCoroutine(permissionsStatusMap as Map<String, Boolean>) }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.viewModel.loadBranches()
    }

}
