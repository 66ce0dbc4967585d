package auth

import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.elmerio.R
import com.elmerio.features.authentication.createAccountLaverne.CreateAccountLaverneFragment
import com.elmerio.features.authentication.singupSuccessDialog.SignupSuccessBottomSheetFragment
import com.elmerio.views.widgets.ElmerioButtonView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun

/**
 * From the start: the one-time code for a new e-mail opens the sign-up form, its fields and button
 * labelled with the served words; with the names and the terms agreed the account is made, the success
 * sheet shows its served texts, its button goes to the tabs and More shows the new customer. A new phone number's
 * account keeps its dial code. In the Laverne theme the code opens the Laverne sign-up, whose Register opens the form once the number is valid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class RegisterTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** The sign-up form that a new customer's code opens: its names and the terms agreed, the account is made; More shows it. */
    private fun registerFromTheForm(first: String, last: String) {
        val form = app.sheet()
        val labels = all(form).filterIsInstance<TextView>().map { "${it.hint ?: it.text}" }
        assertTrue(labels.toString(), labels.containsAll(listOf("First name", "Last name", "Accept terms conditions", "Register")))
        form.findViewById<EditText>(R.id.registerFirstName)!!.setText(first)
        form.findViewById<EditText>(R.id.registerLastName)!!.setText(last)
        form.findViewById<CheckBox>(R.id.registerTerms)!!.isChecked = true
        form.findViewById<View>(R.id.registerButton)!!.performClick()
        app.idle(10)
        app.screen<SignupSuccessBottomSheetFragment>()
        assertTrue(app.texts(app.sheet()).toString(), "Your account is ready" in app.texts(app.sheet()))
        all(app.sheet()).first { it is ElmerioButtonView }.performClick()
        app.idle(10)
        app.click("More", 5)
        assertTrue(app.texts().toString(), "$first $last" in app.texts())
    }

    @Test
    fun aNewEmailCreatesAnAccount() = registerByEmail(AppRun())

    /** With the store's Segment keys served, the sign-up is tracked (with no properties) and the account made all the same. */
    @Test
    fun aNewEmailCreatesAnAccountWhileSegmentTracks() = registerByEmail(AppRun(switches = mapOf("segment" to "true")))

    private fun registerByEmail(run: AppRun) {
        app = run
        app.idle(5)
        app.click("More", 5)
        app.click("Login", 5)
        app.click("Email", root = app.sheet())
        app.edits(app.sheet()).single().setText("nora@example.invalid")
        app.sheet().findViewById<View>(R.id.submit_button)!!.performClick()
        app.idle(5)
        app.edits(app.sheet()).single().setText(app.store.issuedCode("nora@example.invalid"))
        app.idle(10)
        registerFromTheForm("Nora", "Haddad")
    }

    /** By phone (a Saudi SIM), the account keeps the number's dial code: More shows it as a login does. */
    @Test
    fun aNewPhoneCreatesAnAccountWithItsDialCode() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("sa")
        app = AppRun()
        app.awaitText("More")
        app.click("More", 5)
        app.click("Login", 5)
        app.edits(app.sheet()).single().setText("0557654321")
        app.sheet().findViewById<View>(R.id.submit_button)!!.performClick()
        app.idle(5)
        app.edits(app.sheet()).single().setText(app.store.issuedCode("557654321"))
        app.idle(10)
        registerFromTheForm("Omar", "Saleh")
        assertTrue(app.texts().toString(), "+(966) 557654321" in app.texts())
    }

    /** In the Laverne theme (a Saudi SIM) the code opens the Laverne sign-up (the e-mail known, it asks the phone); its Register opens the form once the number is valid. */
    @Test
    fun aNewEmailSignsUpInTheLaverneTheme() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("sa")
        app = AppRun(switches = mapOf("theme" to "laverne"))
        app.idle(5)
        app.click("More", 5)
        app.click("Login", 5)
        app.click("Email", root = app.sheet())
        app.edits(app.sheet()).single { it.isShown }.setText("lina@example.invalid")
        app.sheet().findViewById<CheckBox>(R.id.loginLaverneTermsCheckBox)!!.isChecked = true
        app.sheet().findViewById<View>(R.id.loginLaverneButton)!!.performClick()
        app.idle(5)
        app.edits(app.sheet()).single().setText(app.store.issuedCode("lina@example.invalid"))
        app.idle(10)
        app.screen<CreateAccountLaverneFragment>()
        val phone = app.sheet().findViewById<View>(R.id.fragment_create_account_laverne_13)!!
        val top = IntArray(2).also { phone.getLocationInWindow(it) }[1]
        assertTrue("phone field at $top, ${phone.height} high", phone.height > 0 && top + phone.height <= app.sheet().height)
        app.click("Register", 5, root = app.sheet())
        app.screen<CreateAccountLaverneFragment>() // with no number yet, the field is marked and nothing is sent on
        app.edits(phone).single().setText("0551234567")
        app.click("Register", 5, root = app.sheet())
        registerFromTheForm("Lina", "Khalil")
    }
}
