/*
 * On show, casts the dialog to BottomSheetDialog and applies the one cancelable flag to both
 * back-press and outside-touch cancelling. It then expands the sheet view found by the Material
 * design_bottom_sheet id.
 */
package app.callbacks3

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetCancelListener(
    val cancelable: Boolean
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast throws ClassCastException if this listener is set on any other dialog type.
        val dialog = di as BottomSheetDialog
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        val design = dialog.findViewById<View>(R.id.design_bottom_sheet)
        // Unlike BottomSheetExpandListener, this always expands the sheet and sets no height.
        if (design != null) {
            BottomSheetBehavior.from(design).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
