/*
 * Saves the pending words through the view model's language-words store, together with a
 * ListenerCallback built from a fixed code, the view model and the selected language.
 */
package app.homepage

import app.logging.notifier.ListenerCallback
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the language words for the selected language.
 */
class SupportedLanguageLambda(
    val viewModel: HomePageViewModel,
    val pendingWords: LanguageWords,
    val selectedLanguage: SchemaModel.Supported,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The block's scope argument is not read here.
        viewModel.languageWordsDataStore.saveLanguage(
            pendingWords,
            ListenerCallback(23, viewModel, selectedLanguage),
        )
    }
}
