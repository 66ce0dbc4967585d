package app.widgets

import android.view.View
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Focus listener of a sheet's search field; kind 2 is the branches sheet, which opens fully when
 * its search takes the focus so the list stays above the keyboard.
 */
class FocusChangeListener(val binding: Any, val fragment: Any, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            2 -> if (hasFocus) {
                ((fragment as BranchesSheetFragment).dialog as? BottomSheetDialog)?.behavior?.state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
