/*
 * Fills the language list of SelectLanguageFragment. It suspends for the first value of each of
 * two stores and takes the chosen language's isoCode. The list comes from the fragment's
 * arguments, or else from the stored languages; the matching entry is marked selected and the
 * whole list goes into the adapter.
 */
package app.language2

import com.elmerio.features.languages.SelectLanguageFragment
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.first

class LanguageSelectionLoader(
    private val fragment: SelectLanguageFragment,
) {

    suspend fun load() {
        val selectedLanguage = fragment.languageDataStore.observeSchema().first() as SchemaModel.Supported

        val selectedId = selectedLanguage.isoCode

        val storeDataFromPrefs = fragment.schemaDataStore.observeLanguages().first() as SchemaModel.Languages

        var supported: ArrayList<SchemaModel.Supported>? = storeDataFromPrefs.supported

        // Languages passed to the fragment take precedence over the stored schema languages
        if (!fragment.lazyLanguageArgs.value.isNullOrEmpty()) {
            supported = fragment.lazyLanguageArgs.value
        }

        // With no list, nothing changes. With no isoCode match, the list is still shown but the
        // action button is not enabled here.
        supported?.let { languages ->
            languages.find { it.isoCode == selectedId }?.let {
                it.isSelected = true
                fragment.selectedSupported = it

                fragment.binding?.actionButton?.setButtonEnabled(true)
            }

            with(fragment.languageAdapter) {
                this.languages.clear()
                this.languages.addAll(languages)
                notifyDataSetChanged()
            }
        }
    }
}
