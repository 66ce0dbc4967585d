package settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.elmerio.features.mainActivity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
 * From the start, More's language row opens the language sheet; Arabic saved, the app starts again
 * in Arabic: its words and a right-to-left layout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LanguageChangeTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Ignore("Until the lead's start fix: on the restart the splash's InitWebEngageEvent reaches MainActivity after its action listener is set, and FirebaseMessaging.getInstance() throws (no default FirebaseApp: no Firebase options nor messaging component in this build), so the splash never finishes")
    @Test
    fun arabicFromMoreChangesWordsAndDirection() {
        app = AppRun()
        app.idle(5)
        app.click("More", 5)
        app.click("Language", 3)
        clickText(sheet(), "العربية")
        clickText(sheet(), "Save")
        app.idle(15)

        val context = RuntimeEnvironment.getApplication()
        val next = generateSequence { shadowOf(context).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }
        Robolectric.buildActivity(MainActivity::class.java, next).setup().visible()
        app.idle(15)
        val main = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first { it !== app.activity }
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.window.decorView.layoutDirection)
        clickText(main.window.decorView, "More")
        app.idle(5)
        val texts = app.texts(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("تسجيل الدخول", "اللغة")))
    }

    /** The window of the shown sheet. */
    private fun sheet(): View = app.shown().filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView

    private fun views(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList() else
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun clickText(root: View, text: String) {
        val view = views(root).first { it is TextView && it.text.toString() == text }
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: view.performClick()
        app.idle(3)
    }
}
