package auth

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.elmerio.R
import com.elmerio.features.authentication.singupSuccessDialog.SignupSuccessBottomSheetFragment
import com.elmerio.views.widgets.ElmerioButtonView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * J21 from the start: the one-time code for a new e-mail opens the sign-up form, its fields and button
 * labelled with the served words; with the names and the terms agreed the account is made, the success
 * sheet shows its served texts, its button goes to the tabs and More shows the new customer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class RegisterTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    @Test
    fun aNewEmailCreatesAnAccount() {
        app = AppRun()
        app.idle(5)
        app.click("More", 5)
        app.click("Login", 5)
        app.click("Email", root = app.sheet())
        app.edits(app.sheet()).single().setText("nora@example.invalid")
        app.sheet().findViewById<View>(R.id.submit_button)!!.performClick()
        app.idle(5)
        app.edits(app.sheet()).single().setText(app.store.issuedCode("nora@example.invalid"))
        app.idle(10)
        val form = app.sheet()
        val labels = all(form).filterIsInstance<TextView>().map { "${it.hint ?: it.text}" }
        assertTrue(labels.toString(), labels.containsAll(listOf("First name", "Last name", "Accept terms conditions", "Register")))
        form.findViewById<EditText>(R.id.registerFirstName)!!.setText("Nora")
        form.findViewById<EditText>(R.id.registerLastName)!!.setText("Haddad")
        form.findViewById<CheckBox>(R.id.registerTerms)!!.isChecked = true
        form.findViewById<View>(R.id.registerButton)!!.performClick()
        app.idle(10)
        app.screen<SignupSuccessBottomSheetFragment>()
        assertTrue(app.texts(app.sheet()).toString(), "Your account is ready" in app.texts(app.sheet()))
        all(app.sheet()).first { it is ElmerioButtonView }.performClick()
        app.idle(10)
        app.click("More", 5)
        assertTrue(app.texts().toString(), "Nora Haddad" in app.texts())
    }
}
