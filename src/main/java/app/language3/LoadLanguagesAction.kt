package app.language3

import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import kotlinx.coroutines.flow.first

internal class LoadLanguagesAction(private val fragment: SelectLanguageSheetFragment) {
    suspend fun execute() {
        // Get current selected language
        val selectedIso = fragment.languageDataStore.observeSchema().first().isoCode
        // Get languages from the schema store
        val languages = fragment.schemaDataStore.observeLanguages().first().supported

        // Use the given list if it is not empty, otherwise the stored languages
        val displayList = fragment.listLazy.value?.takeIf { it.isNotEmpty() } ?: languages

        // If both lists are null, nothing is selected and the adapter keeps its old rows.
        displayList?.let { list ->
            // Pre-select the current language
            list.find { it.isoCode == selectedIso }?.apply {
                // Only the first match is marked. With no match, the button keeps its previous
                // enabled state.
                selected = true
                fragment.selectedLanguage = this
                fragment.binding?.actionButton?.setButtonEnabled(true)
            }

            // Update adapter with language list
            fragment.languageAdapter.apply {
                // The adapter's own list instance is refilled in place, then fully redrawn.
                this.languages.clear()
                this.languages.addAll(list)
                notifyDataSetChanged()
            }
        }
    }
}
