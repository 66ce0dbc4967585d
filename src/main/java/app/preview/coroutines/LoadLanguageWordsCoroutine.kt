package app.preview.coroutines

import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel
import com.elmerio.models.LanguageWords
import preview.NavigateEvent

// Saves the language words, then passes the resulting state to the view model
suspend fun loadLanguageWords(viewModel: AppPreviewQrCodeViewModel, languageWords: LanguageWords) {
    viewModel.languageWordsDataStore.saveLanguage(languageWords, null)
    viewModel.sendAction(NavigateEvent)
}
