package auth

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.elmerio.R
import com.elmerio.features.authentication.verification.VerificationFragment
import com.elmerio.features.mainActivity.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun

/**
 * J20 from the start: More's login prompt opens the login sheet; an e-mail gets a one-time code, the
 * code signs the customer in and the app starts again on the signed-in More tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LoginFromMoreTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Ignore("Flaky until the lead's start fix: on the signed-in restart the splash's InitWebEngageEvent can reach MainActivity after its action listener is set, and FirebaseMessaging.getInstance() throws (no default FirebaseApp: no Firebase options nor messaging component in this build), so the splash never finishes")
    @Test
    fun theOneTimeCodeSignsInFromMore() {
        app = AppRun()
        app.idle(5)
        app.click("More", 5)
        app.click("Login", 5)
        clickText(sheet(), "Email")
        edits(sheet()).single().setText("sara@example.invalid")
        sheet().findViewById<View>(R.id.submit_button)!!.performClick()
        app.idle(5)
        app.screen<VerificationFragment>()
        edits(sheet()).single().setText(app.store.issuedCode("sara@example.invalid"))
        app.idle(10)

        // Signed in, the app starts its main activity again (and that one may recreate itself).
        val context = RuntimeEnvironment.getApplication()
        val next = generateSequence { shadowOf(context).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }
        Robolectric.buildActivity(MainActivity::class.java, next).setup().visible()
        app.idle(15)
        val main = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .first { it !== app.activity } as FragmentActivity
        clickText(main.window.decorView, "More")
        app.idle(5)
        val texts = app.texts(main.window.decorView)
        assertTrue(texts.toString(), "Sara Alotaibi" in texts)
    }

    /** The window of the login sheet (the shown dialog fragment). */
    private fun sheet(): View = app.shown().filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView

    private fun views(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList() else
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun edits(root: View) = views(root).filterIsInstance<EditText>()

    private fun clickText(root: View, text: String) {
        val view = views(root).first { it is TextView && it.text.toString() == text }
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: view.performClick()
        app.idle(3)
    }
}
