/*
 * Saves the preview schema, then watches the word set for the schema's default language and posts
 * it to the view model, keeping loading true until words arrive.
 */
package app.preview.coroutines

import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel
import com.elmerio.models.appArchitecture.SchemaModel

suspend fun appPreviewLanguageSetup(viewModel: AppPreviewQrCodeViewModel, schemaModel: SchemaModel) {
    viewModel.schemaDataStore.saveSchema(schemaModel)
    val defaultLanguage = schemaModel.appData?.defaultLanguage
    // With no app data or no default language, the code "ar" is used.
    val isoCode = defaultLanguage?.isoCode ?: "ar"
    viewModel.collectFlowInScope(viewModel.storeRepository.observeLanguageWords(isoCode, false), onSuccess = { words ->
        if (words != null) {
            viewModel.languageWords.postValue(words)
            viewModel.loading.postValue(false)
        } else {
            viewModel.loading.postValue(true)
        }
    })
}
