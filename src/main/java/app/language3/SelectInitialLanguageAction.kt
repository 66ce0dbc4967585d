/*
 * Selects the stored supported language at the given position; a null list or an out-of-range
 * index leaves the selection unchanged.
 */
package app.language3

import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import kotlinx.coroutines.flow.first

internal class SelectInitialLanguageAction(
    private val fragment: SelectLanguageSheetFragment,
    private val position: Int,
) {
    suspend fun execute() {
        val languages = fragment.languageStore.observeLanguages().first().supported
        languages?.getOrNull(position)?.let {
            fragment.selectedLanguage = it
        }
    }
}
