package app.tasks

import com.elmerio.models.BaseProduct
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names the tabs of a pager that [owner] shows: kind 18 gives each size guide tab its guide's
 * title, [items] being the guides in page order.
 */
class Action(val kind: Int, val items: List<Any?>, val owner: Any?) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = (items[position] as BaseProduct.SizeGuides?)?.title
    }
}
