/*
 * Adds a sheet button for each named language, preferring the fragment's non-empty list over the
 * first stored supported list.
 */
package app.language3

import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import kotlinx.coroutines.flow.first

internal class PopulateLanguagesAction(
    private val fragment: SelectLanguageSheetFragment,
) {
    suspend fun execute() {
        val languagesList = fragment.schemaDataStore.observeLanguages().first().supported

        // Use the given list if it is not empty, otherwise the stored languages
        val displayList = fragment.listLazy.value?.takeIf { it.isNotEmpty() } ?: languagesList

        // A null list adds nothing; indexes count unnamed entries too, so the positions passed on
        // can skip numbers.
        displayList?.forEachIndexed { index, language ->
            if (language.name != null) {
                fragment.addLanguageButton(language, index)
            }
        }
    }
}
