package profile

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
 * From the start: signed in, the profile's delete-account row opens the confirmation sheet;
 * confirming makes the account call and signs the customer out: home again, More offers the login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class DeleteAccountTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun deletingTheAccountSignsOut() {
        app = AppRun()
        app.idle(5)
        app.signInFromMore("sara@example.invalid")
        app.click("More", 5)
        app.click("Sara Alotaibi", 5)
        app.click("Delete customer", 5)
        app.click("Delete customer", 10, root = app.sheet())
        app.await("the home page") { app.shown().any { it is HomePageFragment } }
        app.click("More", 5)
        val texts = app.texts(app.screen<SettingsFragment>().requireView())
        assertTrue(texts.toString(), "Login" in texts && "Sara Alotaibi" !in texts)
    }
}
