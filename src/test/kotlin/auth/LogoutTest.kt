package auth

import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.signInFromMore

/**
 * J23 from the start: signed in (J20), More's Logout row (at the list's end) signs out: the app goes
 * back to the home page, and More offers the login again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LogoutTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun logoutFromMoreSignsOut() {
        app = AppRun()
        app.idle(5)
        app.signInFromMore("sara@example.invalid")
        app.click("More", 5)
        val list = app.lists(app.screen<SettingsFragment>().requireView()).first()
        // the rows come as the account loads: scrolls to the last one until it is the Logout row
        app.await("the Logout row") { list.scrollToPosition(list.adapter!!.itemCount - 1); "Logout" in app.texts() }
        app.click("Logout", 10)
        app.await("the home page") { app.shown().any { it is HomePageFragment } }
        app.click("More", 5)
        val texts = app.texts(app.screen<SettingsFragment>().requireView())
        assertTrue(texts.toString(), "Login" in texts && "Sara Alotaibi" !in texts)
    }
}
