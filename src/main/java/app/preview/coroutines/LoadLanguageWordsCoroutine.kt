package app.preview.coroutines

import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel
import com.elmerio.models.LanguageWords

// Saves the language words, then passes the resulting state to the view model
suspend fun loadLanguageWords(viewModel: AppPreviewQrCodeViewModel, languageWords: LanguageWords) {
    viewModel.languageRepository.saveLanguage(languageWords, null)
    viewModel.sendAction(StoreSectionType.LANGUAGE_SAVED)
}
