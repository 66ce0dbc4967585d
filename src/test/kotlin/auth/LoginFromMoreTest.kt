package auth

import android.view.View
import android.widget.CheckBox
import com.elmerio.R
import com.elmerio.features.authentication.loginLaverne.LoginLaverneFragment
import com.elmerio.features.authentication.verification.VerificationFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.askCodeFromMore
import support.signInFromMore

/**
 * From the start: More's login prompt opens the login sheet; an e-mail gets a one-time code, the
 * code signs the customer in and the app starts again on the signed-in More tab; a wrong code is refused.
 * In the Laverne theme the sheet holds the Laverne login, whose e-mail (terms agreed) gets the code that signs in
 * (the app starts again signed in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LoginFromMoreTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theOneTimeCodeSignsInFromMore() {
        app = AppRun()
        app.idle(5)
        app.signInFromMore("sara@example.invalid")
        app.click("More", 5)
        assertTrue(app.texts().toString(), "Sara Alotaibi" in app.texts())
    }

    @Test
    fun aWrongCodeIsRefused() {
        app = AppRun()
        app.idle(5)
        app.askCodeFromMore("sara@example.invalid")
        val wrong = "%04d".format((app.store.issuedCode("sara@example.invalid").toInt() + 1) % 10000)
        app.edits(app.sheet()).single().setText(wrong)
        // The code screen stays, showing the store's refusal.
        app.await("the refusal") { "The verification code is wrong" in app.texts(app.sheet()) }
        assertTrue(app.shown().any { it is VerificationFragment })
    }

    @Test
    fun theLaverneLoginSignsIn() {
        app = AppRun(switches = mapOf("theme" to "laverne"))
        app.idle(5)
        app.click("More", 5)
        app.click("Login", 5)
        app.screen<LoginLaverneFragment>()
        app.click("Email", root = app.sheet())
        app.edits(app.sheet()).single { it.isShown }.setText("sara@example.invalid")
        app.sheet().findViewById<CheckBox>(R.id.loginLaverneTermsCheckBox)!!.isChecked = true
        app.sheet().findViewById<View>(R.id.loginLaverneButton)!!.performClick()
        app.await("the code screen") { app.shown().any { it is VerificationFragment } }
        app.edits(app.sheet()).single().setText(app.store.issuedCode("sara@example.invalid"))
        // Signed in, the app starts again (RootActivity.startMain, the Laverne host taking no login result up).
        app.idle(5)
        app.followRestart()
        app.click("More", 5)
        assertTrue(app.texts().toString(), "Sara Alotaibi" in app.texts())
    }
}
