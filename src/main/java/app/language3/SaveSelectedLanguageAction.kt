package app.language3

import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment

internal class SaveSelectedLanguageAction(private val fragment: SelectLanguageSheetFragment) {
    suspend fun execute() {
        fragment.languageDataStore.saveSupportedSchema(fragment.selectedLanguage)
        val viewModel = fragment.viewModel.value
        val selected = fragment.selectedLanguage
        // A null isoCode falls back to "ar". A failed fetch still dispatches GetLanguageSuccess,
        // but no words are saved.
        viewModel.collectFlowInScope(
            input = viewModel.storeRepository.observeLanguageWords(selected.isoCode ?: "ar", true),
            failure = { viewModel.launchDelegate(GetLanguageSuccess(selected)) },
            action = {
                viewModel.saveLanguageWords(it, selected)
            },
        )
    }
}
