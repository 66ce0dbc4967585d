/*
 * Click handler for the support FAB, used as a (View) -> Unit. kind 0 opens the first section
 * directly, and any other kind shows HelpButtonsSheetFragment with all sections under the
 * "sections" argument.
 */
package app.util4

import android.view.View
import androidx.fragment.app.Fragment
import com.elmerio.features.ralbeZaFragment.helpButtons.HelpButtonsSheetFragment
import com.elmerio.models.SettingsModel
import androidx.core.os.bundleOf

class FabClickListener(
    val fragment: Fragment,
    val sections: ArrayList<SettingsModel.TalnoDexUI>,
    val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> FabActions.openSection(fragment.requireActivity(), sections.first())
            else -> HelpButtonsSheetFragment().apply {
                arguments = bundleOf("sections" to sections)
            }.show(fragment.childFragmentManager, "HelpButtonsSheetFragment")
        }
    }
}
