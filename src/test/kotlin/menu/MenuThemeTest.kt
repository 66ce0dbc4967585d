package menu

import com.elmerio.features.hostRestaurantFragment.HostRestaurantFragment
import com.elmerio.features.menuTheme.hostMenu.HostMenuFragment
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * A store in the restaurant menu theme starts into the restaurant host; its menu shows the store's
 * categories as tabs and, under the chosen one, that category's products, each opening its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class MenuThemeTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theMenuShowsTheCategoriesAndTheirProducts() {
        app = AppRun(switches = mapOf("theme" to "menu"))
        app.await("the restaurant host") { app.shown().any { it is HostRestaurantFragment } }
        app.await("the menu") { app.shown().any { it is MenuFragment } }
        app.awaitText("Sukkari Dates Box") // the first tab, Dates
        // the row's price stands under its name
        app.activity.window.decorView.requestLayout()
        app.idle(1)
        val name = app.showing("Sukkari Dates Box")
        val price = app.views(name.parent.parent as android.view.View).filterIsInstance<android.widget.TextView>().single { it.text.contains("79 SAR") }
        val y = { view: android.view.View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        assertTrue(y(price) >= y(name) + name.height)
        val bar = app.screen<HostMenuFragment>().mBinding!! // the menu's app bar: the store's logo, search, no back
        app.await("the menu's app bar") { bar.ivLogo.isShown && !bar.tvTile.isShown && bar.btnSearch.isShown && !bar.btnBack.isShown }
        val tabs = app.views(app.screen<MenuFragment>().requireView()).filterIsInstance<TabLayout>().single()
        app.await("the category tabs") { tabs.tabCount == 6 }
        tabs.getTabAt(1)!!.select() // Coffee
        app.click("Saudi Coffee Blend") // its page opens over the menu
        app.await("the product's page") { app.shown().any { it is ProductDetailsFragment } }
        app.await("the back button over the product's page") { bar.btnBack.isShown && !bar.btnSearch.isShown }
    }
}
