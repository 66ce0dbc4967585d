/*
 * Callback for the custom-fields sheet, routed by a type code fixed at construction. Type 0 turns
 * an exception into an error-message action on the fragment, and other types open the fragment's
 * file picker.
 */
package app.customfield

import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment
import theme.FilePickerRequest

class CustomFieldsSheetHandler(
    private val fragment: CustomFieldsSheetFragment,
    private val type: Int,
) : (Any) -> Unit {

    override fun invoke(apiData: Any) {
        when (type) {
            0 -> {
                // Throws ClassCastException if type 0 receives anything but an Exception, and
                // localizedMessage can be null.
                val exception = apiData as Exception
                val actionEvent = ShowErrorMessageEvent(ApplicationError(exception.localizedMessage))
                fragment.dispatchAction(actionEvent)
            }

            else -> {
                fragment.filePickerLauncher.launch(FilePickerRequest)
            }
        }

    }
}
