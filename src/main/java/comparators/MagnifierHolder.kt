package comparators

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.viewpager2.widget.ViewPager2

/**
 * Holder by [kind]; as an accessibility command it is the pager's "page backward" action, moving
 * to the previous page while input is on.
 */
class MagnifierHolder(@JvmField val target: Any?, @JvmField val kind: Int) : AccessibilityViewCommand {
    /** The preview view a surface request is handed to (the runnable's last kind). */
    val previewView: Any? get() = target

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val pager = view as ViewPager2
        val item = pager.currentItem - 1
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(item, true)
        }
        return true
    }
}
