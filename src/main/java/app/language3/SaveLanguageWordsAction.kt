/*
 * Stores fetched language words, then sends a GetLanguageSuccess for the language through the view
 * model once the save call returns.
 */
package app.language3

import com.elmerio.features.store.selectLanguage.SelectLanguageViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.SchemaModel

internal class SaveLanguageWordsAction(
    private val viewModel: SelectLanguageViewModel,
    private val words: LanguageWords,
    private val supported: SchemaModel.Supported,
) {
    suspend fun execute() {
        viewModel.languageWordsDataStore.saveLanguage(words, null)
        viewModel.launchDelegate(GetLanguageSuccess(supported))
    }
}
