package settings

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    @Test
    fun arabicFromMoreChangesWordsAndDirection() {
        app = AppRun()
        app.idle(5)
        app.click("More", 5)
        app.click("Language")
        app.click("العربية", root = app.sheet())
        app.click("Save", 15, app.sheet())
        app.followRestart()
        assertEquals(View.LAYOUT_DIRECTION_RTL, app.activity.window.decorView.layoutDirection)
        app.click("More", 5)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("تسجيل الدخول", "اللغة")))
    }
}
