package menu

import com.elmerio.features.menuTheme.hostMenu.HostMenuFragment
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import org.junit.After
import adapters.product.ProductViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * Menu search: the menu host's search button opens the menu's search screen; a typed query lists the
 * served products that match it, page after page as the list scrolls, and a chosen one closes the search, back to the menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class MenuSearchTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theMenuSearchFindsAProductAndGoesBack() {
        val search = openMenuSearch()
        val views = search.binding!!
        views.etSearch.setText("tea")
        // The results show in place of the empty state; scrolled to their end, the next page follows: all 12 teas
        app.await("the 12 teas") {
            views.productsRV.scrollToPosition(search.resultsAdapter.itemCount - 1)
            app.activity.window.decorView.requestLayout()
            search.resultsAdapter.itemCount == 12
        }
        assertFalse(views.emptyStateView.isShown)
        views.etSearch.setText("coffee")
        app.click("Saudi Coffee Blend")
        app.await("the menu again") { app.shown().none { it is MenuSearchFragment } && app.shown().any { it is MenuFragment } }
    }

    @Test
    fun aResultRowReboundToAProductWithoutPromotionShowsItsName() {
        val search = openMenuSearch()
        val list = search.binding!!.productsRV
        search.binding!!.etSearch.setText("tea")
        app.await("the teas") { search.resultsAdapter.itemCount >= 2 && list.childCount >= 2 }
        // The shown rows are rebound, in reverse order, to the same products without a promotion
        val reversed = search.resultsAdapter.items.map { it.copy(promotion = null) }.reversed()
        search.resultsAdapter.submitProducts(ArrayList(reversed), 1, search.languageWords, "")
        app.idle(1)
        val rows = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as ProductViewHolder }
        assertEquals(rows.map { reversed[it.bindingAdapterPosition].name }, rows.map { it.binding.tvProductName.text.toString() })
    }

    /** From the start in the menu theme: the menu bar's search button opens the menu search. */
    private fun openMenuSearch(): MenuSearchFragment {
        app = AppRun(switches = mapOf("theme" to "menu"))
        app.await("the menu") { app.shown().any { it is MenuFragment } }
        val bar = app.screen<HostMenuFragment>().mBinding!!
        app.await("the search button") { bar.btnSearch.isShown }
        app.click(bar.btnSearch)
        app.await("the menu search") { app.shown().any { it is MenuSearchFragment } }
        val search = app.screen<MenuSearchFragment>()
        return search
    }
}
