/*
 * Starts the app through AppRun, opens More and then the Social row's sheet, checks the sheet's
 * contacts, clicks the e-mail and checks the view intent the app started.
 */
package settings

import android.content.Intent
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

/** More's contact row opens a sheet of the store's contact links; the e-mail row opens its link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ContactFromMoreTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theEmailRowOpensItsLink() {
        app = AppRun()
        app.idle(5)
        app.click("More", 5)
        app.click("Social", 3)
        val sheet = app.texts(app.sheet())
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Social", "care@store.invalid", "+966500000000")))
        app.click("care@store.invalid", 3, app.sheet())
        // nextStartedActivity hands back each recorded start once and null when none is left,
        // which ends the sequence; with no view intent, started is null and the assertion fails.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.action == Intent.ACTION_VIEW }
        assertEquals("mailto:care@store.invalid", started?.dataString)
    }
}
