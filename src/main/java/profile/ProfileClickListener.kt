package profile

import android.view.View
import app.profile.EmptyUserEvent
import com.elmerio.features.store.profile.ProfileFragment

/**
 * Clicks of the profile screen: kind 0 is the save button, which asks for the form to be saved
 * once (EmptyUserEvent clears the flag and saves); any other kind is the hide-my-name card, which
 * toggles its switch.
 */
class ProfileClickListener(
    private val fragment: ProfileFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                if (!fragment.isSubmitting) {
                    fragment.isSubmitting = true
                    fragment.viewModel.launchDelegate(EmptyUserEvent)
                }
            }
            else -> fragment.binding?.switchHideMyName?.toggle()
        }
    }
}
