package app.paging

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.viewpager2.widget.ViewPager2

/** The pager's "page forward" accessibility action: moves to the next page while input is on. */
class ViewPagerHolder(@JvmField val pager: ViewPager2) : AccessibilityViewCommand {
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val target = (view as ViewPager2).currentItem + 1
        if (view.isUserInputEnabled) {
            view.setCurrentItem(target, true)
        }
        return true
    }
}
