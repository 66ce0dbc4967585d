/*
 * Drives the "Palm Leaf Basket" options sheet under Robolectric: clicking a picker field opens a
 * platform TimePickerDialog or DatePickerDialog, which the test takes as the latest shown dialog,
 * sets and confirms with its positive button. The first test then reads the current cart as JSON
 * from the store's base URL and checks each selected option's value by its option id; the second
 * reads the text the time field shows. pickTime holds the shared open, set, confirm and idle
 * order.
 */
package product

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer
import com.elmerio.views.timeInputView.DateView
import com.elmerio.views.timeInputView.TimeView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import support.AppRun
import java.net.URL

/** A time option and a date-time option are filled from their pickers on the options sheet, and the cart's item holds what was picked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class TimeOptionTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun pickedTimesReachTheCart() {
        app = AppRun()
        app.idle(5)
        app.click("Palm Leaf Basket", 5)
        app.click("Add to cart")
        // The options sheet is a dialog fragment, so its views hang under the dialog window's
        // decor view, not the activity's.
        val sheet = app.screen<ProductOptionSheetFragment>().dialog!!.window!!.decorView
        // single() fails the test if the sheet holds no date-time slot or more than one.
        val slot = app.views(sheet).filterIsInstance<DateTimeInputContainer>().single()
        // Each picker answered as its user would: a value set, then OK.
        pickTime(app.views(sheet).filterIsInstance<TimeView>().single { it != slot.binding.timeInput }, 14, 30)
        // The date view's first child is the field whose click opens the date picker; updateDate's
        // month is zero-based, so 0 is January, reported later as 2027-01-05.
        app.click(app.views(slot).filterIsInstance<DateView>().single().getChildAt(0))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2027, 0, 5) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pickTime(slot.binding.timeInput, 9, 15)
        app.click("Sand", root = sheet)
        app.click(app.texts(sheet).first { it.endsWith("Add to cart") }, root = sheet)
        // The cart comes back wrapped in a "data" object.
        val cart = JsonParser.parseString(URL(app.store.baseUrl() + "cart/latest?type=current_cart").readText())
            .asJsonObject.getAsJsonObject("data")
        val item = cart.getAsJsonArray("itemList").single().asJsonObject
        assertEquals(106L, item.get("productId").asLong)
        // Maps option id to picked value; a repeated id would keep only its last value.
        val values = item.getAsJsonArray("selectedOptions").associate { it.asJsonObject.get("id").asLong to it.asJsonObject.get("value").asString }
        // 14:30 set in the picker is reported in 12-hour form, "2:30 PM".
        assertEquals("2:30 PM", values[10601L])
        // The slot joins its date and time: 9:15 gives "9:15 AM", with no leading zero on the
        // hour.
        assertEquals("2027-01-05 9:15 AM", values[10603L])
    }

    /** A minute under ten keeps its leading zero in the time the field shows and reports. */
    @Test
    fun aMinuteUnderTenKeepsItsZero() {
        app = AppRun()
        app.idle(5)
        app.click("Palm Leaf Basket", 5)
        app.click("Add to cart")
        val sheet = app.screen<ProductOptionSheetFragment>().dialog!!.window!!.decorView
        val slot = app.views(sheet).filterIsInstance<DateTimeInputContainer>().single()
        // The standalone time option is the TimeView that is not the slot's own time input.
        val time = app.views(sheet).filterIsInstance<TimeView>().single { it != slot.binding.timeInput }
        pickTime(time, 14, 5)
        assertEquals("2:05 PM", (time.getChildAt(0) as TextView).text.toString())
    }

    private fun pickTime(view: TimeView, hour: Int, minute: Int) {
        app.click(view.getChildAt(0))
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, minute) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the picked value reach the field before the next step reads or clicks it.
        app.idle(1)
    }
}
