package ordertabs

import android.widget.TextView
import app.ui.binding.ListScreenBinding
import com.elmerio.features.store.orders.OrdersFragment
import com.google.android.material.tabs.TabLayout

/**
 * The orders screen's tab listener: the orders tab (tag true) shows the orders list, the pending tab
 * (tag false) the pending orders; the selected tab's title takes [color].
 */
class OrdersTabSelectedListener(
    @JvmField val fragment: OrdersFragment,
    @JvmField val color: Int,
    @JvmField val binding: ListScreenBinding
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.setTextColor(color)
        binding.recyclerView.adapter = if (tab.tag == true) fragment.firstAdapter else fragment.secondAdapter
        fragment.fetchOrders(null)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
