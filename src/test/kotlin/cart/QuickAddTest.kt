package cart

import app.productcell.ProductCellView2
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.store.cart.CartFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.HomeSteps

/**
 * From a product cell: a home page product's add button (the tab theme's host takes the quick add) puts the
 * product in the cart; the cart tab's badge counts it and the cart lists it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class QuickAddTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aHomeCellsAddButtonPutsItsProductInTheCart() {
        app = AppRun()
        app.awaitText("Home")
        val cell = app.views(HomeSteps.section(app, "Latest products")).filterIsInstance<ProductCellView2>().first()
        val name = cell.tvMainTitle.text.toString()
        app.click(listOfNotNull(cell.option, cell.view).first { it.isShown }, 5)

        val tabs = app.screen<RalbeZaFragment>().binding!!.bottomNavigation
        app.await("the cart badge") { tabs.getBadge(R.id.select_cart_tab_item)?.let { it.isVisible && it.number == 1 } == true }
        app.click("Cart", 5)
        app.await("the cart's item") { app.screen<CartFragment>().cartModel?.itemList?.isNotEmpty() == true }
        assertEquals(listOf(name), app.screen<CartFragment>().cartModel!!.itemList.map { it.name })
    }
}
