/*
 * Lays the sheet out right-to-left when the first stored schema has rtl set to true, and
 * left-to-right otherwise, including when rtl is null or false.
 */
package app.language3

import android.view.View
import app.ui.binding.BaseFilterSheetBinding
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import kotlinx.coroutines.flow.first

internal class SetLayoutDirectionAction(
    private val binding: BaseFilterSheetBinding,
    private val fragment: SelectLanguageSheetFragment,
) {
    suspend fun execute() {
        val layoutDirection = if (fragment.languageDataStore.observeSchema().first().rtl == true) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        binding.root.layoutDirection = layoutDirection
    }
}
