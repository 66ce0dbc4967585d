/*
 * Runs one of four enable or disable actions chosen by kind, casting target to the type that
 * branch needs. Kinds 0 and 1 give a comment cell a 12 dp bottom margin when enable is true, then
 * launch its doActions in the cell's scope. Kind 2 turns the WorkManager RescheduleReceiver
 * component on or off for the given Context. Any other kind passes enable to n_2's setEnabled.
 */
package app.ui

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.utils.PackageManagerHelper
import com.elmerio.views.SendCommentCell
import com.elmerio.views.SendCommentLaverneCell
import androidx.core.widget.AutoScrollHelper as n_2
import kotlinx.coroutines.launch
import app.util4.dpToPx
import app.util4.setMargins

class ToggleLambda(
    val kind: Int,
    val enable: Boolean,
    val target: Any?
) {
    fun run() {
        when (kind) {
            0 -> {
                val cell = target as SendCommentCell
                if (enable) {
                    cell.setMargins(bottom = dpToPx(12f))
                }
                // doActions is launched whether or not the margin was applied.
                cell.scope.launch {
                    cell.doActions()
                }
            }

            1 -> {
                val cell = target as SendCommentLaverneCell
                if (enable) {
                    cell.setMargins(bottom = dpToPx(12f))
                }
                cell.scope.launch {
                    cell.doActions()
                }
            }

            2 -> {
                val context = target as Context
                PackageManagerHelper.setComponentEnabled(context, RescheduleReceiver::class.java, enable)
            }

            else -> {
                val toggle = target as n_2
                // Going from enabled to disabled stops the scrolling first (the helper's own check).
                toggle.setEnabled(enable)
            }
        }
    }
}
