package product

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elmerio.R
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.views.EmailView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import support.AppRun

/** A guest asks, from an out-of-stock product's card, to be told by e-mail when it is back; the store refuses it with no contact, takes it with one and the sheet closes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class NotifyMeTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aGuestIsNotifiedByEmail() {
        app = AppRun()
        app.click("Categories", 5)
        app.activity.window.decorView.requestLayout()
        app.click("Dates", 5)
        app.activity.window.decorView.requestLayout()
        app.idle(1)
        val title = views(app.activity.window.decorView).first { it is TextView && it.text.toString() == "Stuffed Dates with Almonds" }
        val card = generateSequence(title.parent as View) { it.parent as? View }.first { it.findViewById<View>(R.id.btnNotify)?.isShown == true }
        assertTrue(app.texts(card).contains("Out of stock"))
        card.findViewById<View>(R.id.btnNotify)!!.performClick()
        app.idle(3)
        val sheet = app.sheet()
        assertTrue(app.texts(sheet).containsAll(listOf("Mobile *", "Email *")))
        // Both fields empty: the store's refusal is told, as the app tells its other errors.
        app.click("Notify availability", 3, sheet) // the submit button shows its word
        app.await("the store's refusal") { ShadowDialog.getShownDialogs().any { app.texts(it.window!!.decorView).contains("An e-mail or a mobile number is required") } }
        val email = app.edits(sheet).first { generateSequence(it as View) { v -> v.parent as? View }.any { v -> v is EmailView } }
        assertTrue("the e-mail field is ${email.width} wide", email.width > sheet.width / 2)
        email.setText("guest@example.invalid")
        views(sheet).first { it.javaClass.simpleName == "ElmerioButtonView" }.performClick()
        app.await("the notify-me sheet to close") { app.shown().none { it is NotifyMeSheetFragment } }
    }

    private fun views(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList() else
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
