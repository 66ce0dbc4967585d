package app.profile

import android.os.Bundle
import androidx.fragment.app.w0
import androidx.lifecycle.lifecycleScope
import app.util4.PermissionAndFileUtils
import com.elmerio.features.store.profile.ProfileFragment
import kotlinx.coroutines.launch

/**
 * Listener of the profile screen: picked image result, fragment result and pull-to-refresh.
 */
class ProfileFragmentListener(
    val host: ProfileFragment,
) : A4.j, w0, f.b_2<f.a_2> {

    /**
     * A result without data, or a fragment no longer attached to a context, is ignored.
     */
    override fun a(result: f.a_2) {
        val uri = result.e?.data ?: return
        val context = host.context ?: return
        val imageFile = PermissionAndFileUtils.copyUriToFile(context, uri)
        host.lifecycleScope.launch {
            host.onAction(InvalidateAppIntentsAction(imageFile, false))
            host.viewModel.resetAvatarUploadState()
            // avatarFile must be set here: the profile update reports "image" as changed whenever
            // it is non-null.
            host.avatarFile = imageFile
            host.binding.profileImage.setImageURI(uri)
            host.onAction(SaveCartAction)
        }
    }

    /**
     * A fragment result reloads the user with the same flag as pull-to-refresh.
     */
    override fun i(
        result: Bundle,
        requestKey: String,
    ) {
        host.viewModel.fetchUser(true)
    }

    override fun onRefresh() {
        host.viewModel.fetchUser(true)
    }
}
