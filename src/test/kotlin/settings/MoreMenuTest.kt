/*
 * Starts the app, lets it run for five seconds, opens More and checks that the settings screen's
 * texts hold the login prompt and the general rows.
 */
package settings

import com.elmerio.features.store.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** From the start, the More tab lists the login prompt and the store's general settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class MoreMenuTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theMoreTabShowsItsMenu() {
        app = AppRun()
        app.idle(5)
        app.click("More", 5)
        // screen() requires exactly one visible SettingsFragment, and texts() reads only its
        // visible views, so hidden rows do not count.
        val texts = app.texts(app.screen<SettingsFragment>().requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Login", "Language", "Profile pages", "Share App", "Rate us")))
    }
}
