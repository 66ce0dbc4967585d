/*
 * Routes three callbacks of the profile screen into its fragment and view model. A picked image is
 * copied to a file, and then, on the fragment's lifecycle scope, it updates the avatar state and
 * preview before a follow-up action is sent. A fragment result and a pull-to-refresh both call
 * fetchUser(true).
 */
package app.profile

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.lifecycleScope
import app.util4.PermissionAndFileUtils
import app.profile.EmptyUserEvent as SaveCartAction
import com.elmerio.features.store.profile.ProfileFragment
import kotlinx.coroutines.launch

/**
 * Listener of the profile screen: picked image result, fragment result and pull-to-refresh.
 */
class ProfileFragmentListener(
    val host: ProfileFragment,
) : SwipeRefreshLayout.OnRefreshListener, FragmentResultListener, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Returns with no effect when the result has no data URI or the fragment has no context.
        val uri = result.data?.data ?: return
        val context = host.context ?: return
        // The copy runs on the calling thread before the coroutine is launched.
        val imageFile = PermissionAndFileUtils.copyUriToFile(context, uri)
        host.lifecycleScope.launch {
            host.onAction(InvalidateAppIntentsAction(imageFile, false))
            // Upload state is reset before the new file replaces avatarFile.
            host.viewModel.resetAvatarUploadState()
            host.avatarFile = imageFile
            // The update names the uploaded file and its type by avatarPath's extension.
            host.avatarPath = imageFile.path
            // If the view binding is gone, the preview is skipped but the state above is still
            // set.
            host.binding?.ivUserImage?.setImageURI(uri)
            // Sent last, so that avatarFile and avatarPath are already set.
            host.onAction(SaveCartAction)
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        host.viewModel.fetchUser(true)
    }

    override fun onRefresh() {
        host.viewModel.fetchUser(true)
    }
}
