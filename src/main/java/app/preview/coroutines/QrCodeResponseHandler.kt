/*
 * Chains response callbacks for the QR preview view model. Index 0 requests the app schema and
 * registers an index 1 handler for the reply, and that handler starts language setup from the
 * schema. Any other index saves received language words and then navigates.
 */
package app.preview.coroutines

import androidx.lifecycle.viewModelScope
import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ResponseModel
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.launch

// Response callbacks (index 0: requests the app schema, 1: handles the schema response, otherwise: handles the language words)
class QrCodeResponseHandler(val viewModel: AppPreviewQrCodeViewModel, val index: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (index == 0) {
            viewModel.launchRequest(
                viewModel.storeRepository.fetchAppSchema(false),
                null,
                null,
                QrCodeResponseHandler(viewModel, 1),
                null,
                null
            )
        } else if (index == 1) {
            // A response without schema data stops the chain here.
            val model = (result as ResponseModel<*>).data as SchemaModel? ?: return
            viewModel.viewModelScope.launch {
                // Suspending work runs in viewModelScope, so it is cancelled along with the view
                // model.
                appPreviewLanguageSetup(viewModel, model)
            }
        } else {
            val words = result as LanguageWords
            viewModel.viewModelScope.launch {
                loadLanguageWords(viewModel, words)
            }
        }
    }
}
