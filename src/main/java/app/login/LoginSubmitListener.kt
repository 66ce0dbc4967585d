package app.login

import android.view.View
import app.ui.binding.LoginViewBinding
import com.elmerio.features.authentication.login.LoginFragment

/**
 * The login form's submit button: the open tab's field gives the auth model (phone with its
 * country, or e-mail) and a code is requested for it.
 */
class LoginSubmitListener(
    private val fragment: LoginFragment,
    private val binding: LoginViewBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // showEmailTab is true while the mobile tab is selected (TabSelectionHandler).
        val authModel = if (fragment.showEmailTab) binding.phoneView.getData() else binding.emailView.data
        fragment.viewModel.requestAuth(authModel)
    }
}
