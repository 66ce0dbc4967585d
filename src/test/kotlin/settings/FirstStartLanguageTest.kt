package settings

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * On a first start: the device speaks a language the store does not serve (French), so the splash
 * offers the store's languages; Arabic picked, the app goes on in Arabic (words, right-to-left), its
 * activity recreated in the new locale.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-w400dp-h800dp")
class FirstStartLanguageTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    /** The window of the activity standing now (the locale change recreates the one AppRun started). */
    private fun window(): View = (ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
        .single() as FragmentActivity).window.decorView

    @Test
    fun theSplashOffersTheStoresLanguages() {
        app = AppRun()
        app.await("the language sheet", 30) { app.shown().any { it is DialogFragment } }
        assertTrue(app.texts(app.sheet()).toString(), app.texts(app.sheet()).containsAll(listOf("العربية", "English")))
        app.click("العربية", root = app.sheet())
        app.click("Save", 5, app.sheet())
        app.await("the tabs") { "More" in app.texts(window()) }
        assertEquals(View.LAYOUT_DIRECTION_RTL, window().layoutDirection)
        app.click("More", 5, window())
        app.await("the Arabic More tab") { app.texts(window()).containsAll(listOf("تسجيل الدخول", "اللغة")) }
    }
}
