/*
 * Forwards a click to the given fragment's onOptionsSelected callback. The index fixed at
 * construction picks which boolean is passed, so one class can serve both option views.
 */
package app.branch.handlers

import android.view.View
import com.elmerio.features.menuTheme.branches.EditOrRemoverBranchBottomSheetFragment

public class BottomSheetClickListener(
    private val fragment: EditOrRemoverBranchBottomSheetFragment,
    private val index: Int
) : View.OnClickListener {
    public override fun onClick(
        v: View
    ) {
        // Index 0 reports the first option, every other index the second one
        val options = this.fragment.onOptionsSelected
        when (this.index) {
            0 -> options.invoke(true)
            else -> options.invoke(false)
        }
    }
}
