/*
 * Reads the ISO code of the first emitted schema and loads that language's words through the store
 * repository. When loading succeeds, it posts SyncLanguageReloadPage to the UI.
 */
package app.coroutines

import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.first

class LanguageUpdateCoroutine(
    private val viewModel: MainRestaurantViewModel,
) {
    suspend fun run() {
        val language = viewModel.storeRepository
        // Falls back to Arabic when the schema has no ISO code
        val isocode = (viewModel.schemaDataStore.getSchemaFlow().first() as SchemaModel.Supported).isoCode ?: "ar"
        with(viewModel) {
            // collectFlowInScope is reached through the with block on the view model. Because
            // onError is null, a failed load posts nothing.
            language.observeLanguageWords(isocode, isLocalChanged = false).collectFlowInScope(
                onSuccess = {
                    viewModel.postUIAction(SyncLanguageReloadPage)
                },
                onError = null
            )
        }
    }
}
