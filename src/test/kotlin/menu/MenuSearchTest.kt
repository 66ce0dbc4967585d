package menu

import com.elmerio.features.menuTheme.hostMenu.HostMenuFragment
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * J34 menu search: the menu host's search button opens the menu's search screen; a typed query lists the
 * served products that match it, and a chosen one closes the search, back to the menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class MenuSearchTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theMenuSearchFindsAProductAndGoesBack() {
        app = AppRun(switches = mapOf("theme" to "menu"))
        app.await("the menu") { app.shown().any { it is MenuFragment } }
        val bar = app.screen<HostMenuFragment>().mBinding!!
        app.await("the search button") { bar.btnSearch.isShown }
        app.click(bar.btnSearch)
        app.await("the menu search") { app.shown().any { it is MenuSearchFragment } }
        app.screen<MenuSearchFragment>().binding!!.etSearch.setText("coffee")
        app.click("Saudi Coffee Blend")
        app.await("the menu again") { app.shown().none { it is MenuSearchFragment } && app.shown().any { it is MenuFragment } }
    }
}
