/*
 * Handles the result of the fragment's multiple-permission request and its pull-to-refresh
 * gesture. When no permission is denied, it opens the QR code scanner with a localized title.
 * Otherwise it shows a camera-permission prompt whose callback relaunches the same request.
 */
package app.categories.laverne

import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.elmerio.R
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import kotlinx.coroutines.launch
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util4.PermissionAndFileUtils.requestPermissions

class PermissionResultCallback(private val fragment: CustomDesignCategoriesFragment) :
    ActivityResultCallback<Map<String, Boolean>>, SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(permissionsStatusMap: Map<String, Boolean>) {
        // An empty result map contains no false value, so it counts as granted and leads to the
        // scanner.
        if (permissionsStatusMap.containsValue(false)) {
            // No prompt is shown unless both a bound container and an attached activity exist.
            fragment.binding?.container?.let { container ->
                fragment.activity?.let { activity ->
                    requestPermissions(
                        activity,
                        fragment.permissions,
                        container,
                        fragment.languageWords.getWord("get_camera_permission").orEmpty(),
                        {
                            fragment.permissionLauncher.launch(fragment.permissions)
                        }
                    )
                }
            }
        } else {
            // All permissions were granted
            fragment.lifecycleScope.launch {
                val bundle = bundleOf("arg_title" to fragment.languageWords.getWord("title_qr_code"))
                fragment.navigate(R.id.qrCodeScanFragment, bundle)
            }
        }
    }

    override fun onRefresh() {
        // Refreshing refetches the custom categories, passing true.
        fragment.viewModel.fetchCustomCategories(true)
    }
}
