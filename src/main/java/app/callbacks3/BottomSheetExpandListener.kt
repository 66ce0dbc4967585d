/*
 * On show, applies the cancelable flag to the bottom sheet dialog and sets a peek height of nearly
 * the full screen. It expands the sheet only when expandOnShow is set.
 */
package app.callbacks3

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import app.util4.dpToPx
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandListener(
    val cancelable: Boolean,
    val hasBottomOffset: Boolean,
    val expandOnShow: Boolean
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        val design = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (design != null) {
            // With an offset, the peek height is the screen height minus the pixels dpToPx returns
            // for 80; for example, if that is 240, a 2000px screen peeks at 1760px.
            val offset = if (hasBottomOffset) 80f.dpToPx() else 0
            // Resources.getSystem() gives whole-display metrics, not the size of the dialog's
            // window.
            BottomSheetBehavior.from(design).peekHeight = Resources.getSystem().displayMetrics.heightPixels - offset
            if (expandOnShow) {
                BottomSheetBehavior.from(design).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
