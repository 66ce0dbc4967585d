/*
 * Supplies a ViewPager2 with one ProductsListRestaurantFragment per element of items, handing each
 * page its category, data and index through fragment arguments.
 */
package menu.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import androidx.core.os.bundleOf

import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment

class MenuPagerAdapter(fragment: MenuFragment, private val items: ArrayList<*>, val allData: HashMap<Int, Any>) : FragmentStateAdapter(fragment) {
    /**
     * The page count follows items alone; allData may hold more or fewer keys.
     */
    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        return ProductsListRestaurantFragment().apply {
            // allData is looked up by page position, so a position with no key puts null under
            // "data"; "storeId" receives the position, not an id read from the item.
            arguments = bundleOf(
                "storeCategory" to items[position],
                "data" to allData[position],
                "storeId" to position,
            )
        }
    }
}
