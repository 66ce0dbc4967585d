package cart

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.adapters.CartRowType
import app.ui.binding.UploadImagesBinding
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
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

/** Uploads: a cart item's "Add image" opens the upload sheet; the image picked there is stored on the item, which the reloaded cart shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CartUploadTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun thePickedImageIsStoredOnTheItem() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 1)
        app.click("Cart", 5)
        CartSteps.scrollTo(app, CartRowType.CartItems)

        app.click("Add image", 3, CartSteps.cart(app).binding!!.listView)
        val sheet = app.screen<UploadImagesSheetFragment>()
        // the images' row is laid out in the sheet, under its divider
        assertTrue((sheet.binding as UploadImagesBinding).imagesRecycler.height > 0)
        assertEquals("Confirm", (sheet.binding as UploadImagesBinding).confirmButton.binding!!.button.text.toString())
        app.click((sheet.binding as UploadImagesBinding).imagesRecycler.getChildAt(0))
        // The picker answered as the system would: the photo the customer picked.
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        app.idle(5)
        app.click((sheet.binding as UploadImagesBinding).confirmButton)

        // back to the cart, which reloads it
        app.click("Home", 5)
        app.click("Cart", 5)
        app.await("the item's file") { CartSteps.cart(app).cartModel?.itemList?.single()?.uploadedFiles?.isNotEmpty() == true }
        val file = CartSteps.cart(app).cartModel!!.itemList!!.single().uploadedFiles!!.single()
        assertTrue(file, file.startsWith(app.store.baseUrl() + "media/uploads/") && file.endsWith(".jpg"))
    }
}
