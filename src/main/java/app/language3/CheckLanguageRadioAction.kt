/*
 * Sets one language's radio button from the stored current language by comparing ISO codes against
 * the first value the fragment's language store emits.
 */
package app.language3

import androidx.appcompat.widget.AppCompatRadioButton
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.first

internal class CheckLanguageRadioAction(
    private val language: SchemaModel.Supported,
    private val fragment: SelectLanguageSheetFragment,
    private val button: AppCompatRadioButton,
) {
    suspend fun execute() {
        val isoCode = language.isoCode
        val selectedLang = fragment.languageDataStore.observeSchema().first()
        // Only a match updates the fragment's selected language; a mismatch just unchecks the
        // button and leaves the selection as it was.
        if (isoCode == selectedLang.isoCode) {
            fragment.selectedLanguage = language
            button.isChecked = true
        } else {
            button.isChecked = false
        }
    }
}
