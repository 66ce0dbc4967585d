/*
 * Opens a bundle's options sheet, taps Upload and answers the get-content chooser with a temporary
 * PDF as its result. It waits until the sheet's single option has a non-empty imagesUrl, which
 * marks the upload as done, and then adds the item to the cart. The cart's single item must be
 * product 108 with one option, id 10801, whose value lies under the store's media/uploads/ and
 * ends in .pdf.
 */
package product

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.ui.binding.BaseCartOptionsBinding
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun
import java.io.File
import java.net.URL

/** A file option's Upload opens the system's file chooser; the chosen file is uploaded and the cart's item holds its stored path. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class FileOptionTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aChosenFileIsUploadedAndReachesTheCart() {
        app = AppRun()
        app.idle(5)
        app.click("Eid Gift Hamper", 5)
        app.click("Add to cart")
        val sheet = app.screen<ProductOptionSheetFragment>().dialog!!.window!!.decorView
        app.click("Upload", 3, sheet)
        // The chooser answered as the system would: the document the customer chose.
        val chooser = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        // A real file with content, so the app has bytes to read from the returned file uri.
        val card = File.createTempFile("card", ".pdf").apply { writeText("%PDF-1.4 greeting") }
        // RESULT_OK is delivered for the same intent the chooser was started with, so the app's
        // result handler takes the file's uri as the chosen document.
        shadowOf(app.activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(card)))
        val options = (app.screen<ProductOptionSheetFragment>().binding as BaseCartOptionsBinding).optionsView
        // The == true makes a null imagesUrl count as not yet uploaded, and single() fails unless
        // the sheet shows exactly one option.
        app.await("the upload", 20) { options.options.single().imagesUrl?.isNotEmpty() == true }
        app.click(app.texts(sheet).first { it.endsWith("Add to cart") }, root = sheet)
        val cart = JsonParser.parseString(URL(app.store.baseUrl() + "cart/latest?type=current_cart").readText())
            .asJsonObject.getAsJsonObject("data")
        val item = cart.getAsJsonArray("itemList").single().asJsonObject
        assertEquals(108L, item.get("productId").asLong)
        val option = item.getAsJsonArray("selectedOptions").single().asJsonObject
        assertEquals(10801L, option.get("id").asLong)
        val path = option.get("value").asString
        // The path doubles as the assertion's message, so a failure shows the value the cart held.
        assertTrue(path, path.startsWith(app.store.baseUrl() + "media/uploads/") && path.endsWith(".pdf"))
    }
}
