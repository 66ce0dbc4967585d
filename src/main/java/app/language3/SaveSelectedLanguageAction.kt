/*
 * Saves the fragment's selected language, then collects its words from the store repository. Words
 * it receives are saved through the view model, and an error still reports success for the
 * language.
 */
package app.language3

import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.models.LanguageWords

internal class SaveSelectedLanguageAction(private val fragment: SelectLanguageSheetFragment) {
    suspend fun execute() {
        fragment.languageDataStore.saveSupportedSchema(fragment.selectedLanguage)
        val viewModel = fragment.viewModel
        val selected = fragment.selectedLanguage
        // A null ISO code requests "ar" words; a null result or data is ignored.
        viewModel.collectFlowInScope(
            viewModel.storeRepository.observeLanguageWords(selected.isoCode ?: "ar", true),
            onError = { viewModel.launchDelegate(GetLanguageSuccess(selected)) },
            onSuccess = {
                (it?.data as LanguageWords?)?.let { words -> viewModel.saveLanguageWords(words, selected) }
            },
        )
    }
}
