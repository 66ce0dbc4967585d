/*
 * Scrolls a TabLayout's strip back to the first tab when run. Mode 0 first sets tab margins of -30
 * through ViewHelpers, while any other mode selects the first tab, if there is one.
 */
package app.home.sections

import com.google.android.material.tabs.TabLayout
import app.binding.utils.ViewHelpers

class TabScrollRunnable(
    val tabLayout: TabLayout,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                ViewHelpers.setTabMargins(tabLayout, -30)
                tabLayout.setScrollPosition(0, 0f, true)
            }
            else -> {
                val firstTab = tabLayout.getTabAt(0)
                firstTab?.select()
                tabLayout.setScrollPosition(0, 0f, true)
            }
        }
    }
}
