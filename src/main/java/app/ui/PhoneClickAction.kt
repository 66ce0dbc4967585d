/*
 * Click handler for the phone number view: every kind opens the country picker's selection dialog.
 */
package app.ui

import android.view.View
import com.elmerio.views.PhoneNumberView

class PhoneClickAction(
    val phoneView: PhoneNumberView,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        // The argument must be a non-null View, or this cast throws before the dialog opens.
        val view = param as View
        when (kind) {
            0 -> {
                phoneView.countryPicker.launchCountrySelectionDialog()
            }
            1 -> {
                phoneView.countryPicker.launchCountrySelectionDialog()
            }
            2 -> {
                phoneView.countryPicker.launchCountrySelectionDialog()
            }
            else -> {
                phoneView.countryPicker.launchCountrySelectionDialog()
            }
        }
    }
}
