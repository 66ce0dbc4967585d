/*
 * On show, sizes the bottom sheet container to the screen height less peekOffset. It then expands
 * the sheet and turns off dragging, so the sheet stays fully open until it is dismissed.
 */
package app.callbacks3

import android.content.DialogInterface
import android.content.res.Resources
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetHeightListener(
    val cancelable: Boolean,
    val peekOffset: Int
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        val sheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        // The !! throws if the dialog's layout has no design_bottom_sheet view.
        val behavior = BottomSheetBehavior.from(sheet!!)
        val params = sheet.layoutParams
        val height = Resources.getSystem().displayMetrics.heightPixels
        if (params != null) {
            // For example, a 2000px screen with peekOffset 300 gives 1700px, and an offset of 0
            // keeps the full 2000px.
            params.height = if (peekOffset != 0) height - peekOffset else height
        }
        sheet.layoutParams = params
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With dragging off, the user cannot swipe the expanded sheet down.
        behavior.isDraggable = false
    }
}
