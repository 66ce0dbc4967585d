package start

import com.elmerio.features.forceUpdate.ForceUpdateSheetFragment
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * When the store answers maintenance on, or a minimum app version above this one, a start shows
 * the maintenance panel in place of the tabs, or the update sheet that can't be put away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ForceUpdateMaintenanceTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun maintenanceShowsTheMaintenancePanel() {
        app = AppRun(switches = mapOf("maintenance" to "true"))
        app.awaitText("We will be back soon")
        val texts = app.texts(app.screen<RalbeZaFragment>().requireView())
        assertTrue(texts.containsAll(listOf("We will be back soon", "The store is closed for maintenance for a short while.")))
        assertFalse(texts.contains("Home"))
    }

    @Test
    fun aHigherMinimumVersionShowsTheUpdateSheet() {
        app = AppRun(switches = mapOf("minimumVersion" to "99.0.0"))
        app.await("the update sheet") { app.shown().any { it is ForceUpdateSheetFragment } }
        val sheet = app.screen<ForceUpdateSheetFragment>()
        assertTrue(sheet.dialog!!.isShowing)
        assertFalse(sheet.isCancelable)
        assertTrue(app.texts(app.sheet()).containsAll(listOf("A new version is available", "Update")))
        sheet.dialog!!.onBackPressed() // Back leaves the sheet in place
        app.idle(1)
        assertTrue(sheet.dialog?.isShowing == true)
    }
}
