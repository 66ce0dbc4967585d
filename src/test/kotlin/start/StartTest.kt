package start

import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.store.homePage.HomePageFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** J01: from the launcher, the splash loads the store and opens its tab host on the home page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class StartTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theSplashOpensTheHomeTab() {
        app = AppRun()
        app.idle(5)
        app.screen<RalbeZaFragment>()
        val home = app.screen<HomePageFragment>()
        assertTrue(app.texts().containsAll(listOf("Home", "Categories", "Cart", "More")))
        assertTrue(app.lists(home.requireView()).any { (it.adapter?.itemCount ?: 0) > 0 })
    }
}
