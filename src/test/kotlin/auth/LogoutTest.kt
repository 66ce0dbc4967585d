package auth

import com.elmerio.features.store.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.signInFromMore
import support.signOutFromMore

/**
 * From the start: signed in, More's Logout row (at the list's end) signs out: the app goes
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
        app.signOutFromMore()
        app.click("More", 5)
        val texts = app.texts(app.screen<SettingsFragment>().requireView())
        assertTrue(texts.toString(), "Login" in texts && "Sara Alotaibi" !in texts)
        assertTrue(texts.toString(), "English" in texts) // the Language row keeps the language in use
    }
}
