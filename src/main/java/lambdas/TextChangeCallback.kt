package lambdas

import app.ui.binding.ForceUpdateMobileNumberBinding

/**
 * Text watcher of a phone field (PhoneNumberView.doAfterTextChanged gets the number's validity and
 * whether the field is empty); kind 5 is the forced mobile update sheet, whose next button is
 * enabled only while the number is valid.
 */
class TextChangeCallback(private val target: Any, private val kind: Int) : (Boolean, Boolean) -> Unit {
    override fun invoke(isValid: Boolean, isEmpty: Boolean) {
        when (kind) {
            5 -> (target as ForceUpdateMobileNumberBinding).buttonNext.setButtonEnabled(isValid)
        }
    }
}
