package contact

import android.content.Intent
import app.ui.binding.AbstractMainTabsBinding
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.ralbeZaFragment.helpButtons.HelpButtonsSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun

/**
 * From the start: with the store's help buttons on (WhatsApp and a phone number), the floating
 * button opens the help buttons sheet; its phone button dials the store's number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class HelpButtonsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theHelpButtonsSheetDialsTheStore() {
        app = AppRun(switches = mapOf("helpButtons" to "true"))
        app.idle(5)
        (app.screen<RalbeZaFragment>().binding as AbstractMainTabsBinding).fabButton.performClick()
        app.idle(3)
        app.screen<HelpButtonsSheetFragment>()
        val buttons = app.lists(app.sheet()).single()
        assertEquals(2, buttons.adapter!!.itemCount)
        buttons.getChildAt(1).performClick()
        app.idle(3)
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+966500000002", dial.dataString)
    }
}
