package contact

import android.content.Intent
import com.elmerio.features.menuTheme.contactRestaurantSheet.ContactRestaurantBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun

/**
 * In the restaurant menu theme: while the store is closed for maintenance, the menu's "Social" button
 * opens the restaurant contact sheet with the store's contact links; the e-mail row opens its link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class RestaurantContactTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theMaintenanceSocialButtonOpensTheContactLinks() {
        app = AppRun(switches = mapOf("theme" to "menu", "maintenance" to "true"))
        app.awaitText("We will be back soon")
        app.click("Social", 5)
        app.screen<ContactRestaurantBottomSheetFragment>()
        val sheet = app.texts(app.sheet())
        assertTrue(sheet.toString(), sheet.containsAll(listOf("care@store.invalid", "+966500000000")))
        app.click("care@store.invalid", 3, app.sheet())
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.action == Intent.ACTION_VIEW }
        assertEquals("mailto:care@store.invalid", started?.dataString)
    }
}
