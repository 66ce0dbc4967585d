package actions

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * An action run on a sheet's root view once it is laid out; kind 21 opens the bottom sheet that
 * holds the view fully, so content filled in after the sheet was shown is not cut off.
 */
class RootViewAction(private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            else -> {
                val params = (view.parent as? View)?.layoutParams as? CoordinatorLayout.LayoutParams
                (params?.behavior as? BottomSheetBehavior<*>)?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
