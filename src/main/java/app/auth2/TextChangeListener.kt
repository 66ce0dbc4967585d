package app.auth2

import app.ui.binding.LoginViewBinding
import com.elmerio.features.authentication.login.LoginFragment

/**
 * Text watcher of the login form's fields; field 0 is the phone, 1 the e-mail. The submit button
 * is enabled only while the field of the open tab holds a valid entry: the phone's watcher hands
 * the picker's number check first, the e-mail's its text and address check; so an empty field
 * cannot be sent.
 */
class TextChangeListener(
    private val binding: LoginViewBinding,
    private val fragment: LoginFragment,
    private val field: Int,
) : (Boolean, Boolean) -> Unit {
    override fun invoke(hasText: Boolean, isValid: Boolean) {
        if (field == 0) {
            fragment.isPhoneTabActive = hasText
        } else {
            fragment.isEmailTabActive = hasText && isValid
        }
        // showEmailTab is true while the mobile tab is selected (TabSelectionHandler).
        val enabled = if (fragment.showEmailTab) fragment.isPhoneTabActive else fragment.isEmailTabActive
        binding.submitButton.setButtonEnabled(enabled)
    }
}
