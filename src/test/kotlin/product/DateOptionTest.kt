/*
 * Opens a product's options sheet from the home page and taps its only date view to raise the
 * platform date picker. A day is set on that dialog and confirmed, then the product is added to
 * the cart. The store's current cart is read back as JSON. Its single item must be product 107
 * with exactly one selected option, id 10701, holding the picked date as year-month-day.
 */
package product

import android.app.DatePickerDialog
import android.content.DialogInterface
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.views.timeInputView.DateView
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

/** A date option is filled from its date picker on the options sheet, and the cart's item holds the date picked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class DateOptionTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aPickedDateReachesTheCart() {
        app = AppRun()
        app.idle(5)
        app.click("Incense Burner (Mabkhara)", 5)
        app.click("Add to cart")
        val sheet = app.screen<ProductOptionSheetFragment>().dialog!!.window!!.decorView
        // single() fails if the sheet holds no DateView or more than one; the click goes to its
        // first child, which raises the picker.
        val dateView = app.views(sheet).filterIsInstance<DateView>().single()
        app.click(dateView.getChildAt(0))
        // The picker answered as its user would: a day set, then OK.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so month 0 is January and the stored value is
        // expected as 2027-01-05.
        picker.updateDate(2027, 0, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle(1)
        app.click(app.texts(sheet).first { it.endsWith("Add to cart") }, root = sheet)
        // Read once with no await, so the item must already be in the cart once the add's click
        // returns.
        val cart = JsonParser.parseString(URL(app.store.baseUrl() + "cart/latest?type=current_cart").readText())
            .asJsonObject.getAsJsonObject("data")
        val item = cart.getAsJsonArray("itemList").single().asJsonObject
        assertEquals(107L, item.get("productId").asLong)
        val option = item.getAsJsonArray("selectedOptions").single().asJsonObject
        assertEquals(10701L, option.get("id").asLong)
        assertEquals("2027-01-05", option.get("value").asString)
    }
}
