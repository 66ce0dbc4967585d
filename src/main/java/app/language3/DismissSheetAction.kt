/*
 * Saves a true flag, reports the selected language to any listener, then dismisses the sheet,
 * allowing state loss.
 */
package app.language3

import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment

internal class DismissSheetAction(private val fragment: SelectLanguageSheetFragment) {
    suspend fun execute() {
        fragment.languageDataStore.saveFlag(true)
        fragment.onLanguageSelected?.invoke(fragment.selectedLanguage)
        fragment.dismissAllowingStateLoss()
    }
}
