package auth

import android.content.Context
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import com.elmerio.R
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.authentication.verification.VerificationFragment
import com.elmerio.views.widgets.ElmerioButtonView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun

/**
 * By phone from the start: the login sheet opens on its Mobile tab, whose button the tab's own check keeps
 * off while the number is empty, so a tap sends nothing; with a Saudi SIM the picker takes Sara's number, which
 * gets its one-time code, and the code signs her in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class PhoneLoginTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    /** A finger's tap (down, up) on [view], as a disabled view ignores it. */
    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, it, view.width / 2f, view.height / 2f, 0))
        }
        app.idle(5)
    }

    @Test
    fun anEmptyPhoneIsRefusedAndANumberSignsIn() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("sa")
        app = AppRun()
        app.awaitText("More")
        app.click("More", 5)
        app.click("Login", 5)
        val submit = app.sheet().findViewById<ElmerioButtonView>(R.id.submit_button)!!
        val button = submit.binding!!.button
        assertFalse(submit.isEnabled)
        assertTrue("the number input stands beside the flag and dial code", app.edits(app.sheet()).single().width > app.sheet().width / 2)
        tap(button)
        assertTrue(app.shown().none { it is VerificationFragment })

        app.edits(app.sheet()).single().setText("501234567")
        assertTrue(submit.isEnabled)
        tap(button)
        app.await("the code screen") { app.shown().any { it is VerificationFragment } }
        app.edits(app.sheet()).single().setText(app.store.issuedCode("501234567"))
        app.await("the login sheet to close") { app.shown().none { it is HostLoginSheetFragment } }
        app.click("More", 5)
        assertTrue(app.texts().toString(), "Sara Alotaibi" in app.texts())
    }
}
