package product

import android.app.TimePickerDialog
import android.content.DialogInterface
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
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

/** J12: a time option is filled from its time picker on the options sheet, and the cart's item holds the time picked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class TimeOptionTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aPickedTimeReachesTheCart() {
        app = AppRun()
        app.idle(5)
        app.click("Palm Leaf Basket", 5)
        app.click("Add to cart")
        val sheet = app.screen<ProductOptionSheetFragment>().dialog!!.window!!.decorView
        val timeView = app.views(sheet).filterIsInstance<TimeView>().single()
        app.click(timeView.getChildAt(0))
        // The picker answered as its user would: a time set, then OK.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(14, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle(1)
        app.click("Sand", root = sheet)
        app.click(app.texts(sheet).first { it.endsWith("Add to cart") }, root = sheet)
        val cart = JsonParser.parseString(URL(app.store.baseUrl() + "cart/latest?type=current_cart").readText())
            .asJsonObject.getAsJsonObject("data")
        val item = cart.getAsJsonArray("itemList").single().asJsonObject
        assertEquals(106L, item.get("productId").asLong)
        val option = item.getAsJsonArray("selectedOptions").first { it.asJsonObject.get("id").asLong == 10601L }.asJsonObject
        assertEquals("2:30 PM", option.get("value").asString)
    }
}
