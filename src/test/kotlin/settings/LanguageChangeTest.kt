/*
 * Two Robolectric tests on the language sheet: one opens it from More, waits for English to carry
 * its tick, saves Arabic, follows the activity restart and checks the right-to-left layout and the
 * Arabic More tab; the other shows the sheet directly with a given language list.
 */
package settings

import android.view.View
import androidx.core.os.bundleOf
import app.ui.binding.ItemTickBinding
import com.elmerio.features.store.settings.subControllers.SettingsLanguageSheetFragment
import com.elmerio.models.QuateTra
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
 * in Arabic: its words and a right-to-left layout (waited for, as the restarted start lays them out).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LanguageChangeTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    /**
     * Reads app.activity, which after followRestart is the resumed new instance rather than the
     * destroyed first one.
     */
    private fun rtl() = app.activity.window.decorView.layoutDirection == View.LAYOUT_DIRECTION_RTL

    @Test
    fun arabicFromMoreChangesWordsAndDirection() {
        app = AppRun()
        app.click("More", 5)
        app.click("Language")
        val rows = app.lists(app.sheet()).single()
        // rows is the sheet's only RecyclerView; each child is bound with ItemTickBinding, and the
        // wait ends once a row named English has its tick image shown.
        app.await("the language in use (English) to show its tick") {
            (0 until rows.childCount).map { ItemTickBinding.bind(rows.getChildAt(it)) }.any { it.name.text == "English" && it.ivSelected.isShown }
        }
        app.click("العربية", root = app.sheet())
        app.click("Save", 15, app.sheet())
        // Saving makes the app start its main activity again; followRestart starts it from the
        // recorded intent and ends the old activities first when that intent clears the task.
        app.followRestart()
        val arabicMore = listOf("تسجيل الدخول", "اللغة")
        app.await("the restarted start, right to left") { rtl() && "More" in app.texts() }
        assertEquals(View.LAYOUT_DIRECTION_RTL, app.activity.window.decorView.layoutDirection)
        app.click("More", 5)
        app.await("the Arabic More tab") { app.texts().containsAll(arabicMore) }
        assertTrue(app.texts().toString(), app.texts().containsAll(arabicMore))
    }

    @Test
    fun theSettingsLanguageSheetListsTheLanguagesItIsGiven() {
        app = AppRun()
        SettingsLanguageSheetFragment().apply {
            arguments = bundleOf("language_list" to arrayListOf(QuateTra.Language("English", "en"), QuateTra.Language("العربية", "ar")))
        }.show(app.activity.supportFragmentManager, "SettingsLanguageSheetFragment")
        app.await("the sheet", 5) { app.shown().any { it is SettingsLanguageSheetFragment } }
        app.await("the sheet's languages", 15) { app.texts(app.sheet()).containsAll(listOf("English", "العربية")) }
    }
}
