package rating

import android.graphics.Rect
import app.settings.handlers.SettingsSelectionHandler
import cart.CartSteps
import com.elmerio.features.store.rating.RatingFragment
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.features.store.ratingDetails.subControllers.DeleteReviewSheetFragment
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.views.CustomToast
import app.ui.binding.RatingDetailsBinding
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import java.net.HttpURLConnection
import java.net.URL

/** The store review of a rated order is edited, or deleted, from the order's rating: the edit sheet sends the new stars and the screen shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class EditReviewTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    private lateinit var token: String
    private var order = 0L

    @Test
    fun theStoreReviewOfARatedOrderIsEdited() {
        val rated = openRatedOrder()
        // the store step shows the store's card, not the shipping company's
        assertFalse(app.texts(rated.root).contains("Swift Couriers"))
        // the store's rated card offers Edit; its sheet takes 2 stars and sends them
        app.click(rated.ratingStepTwo.tvEditRating, 5)
        await { app.shown().any { it is EditReviewSheetFragment } }
        val sheet = app.screen<EditReviewSheetFragment>().binding!!
        assertFalse(sheet.partOne.hasPendingBindings() || sheet.partTwo.hasPendingBindings()) // its store and product parts are bound with it
        sheet.partTwo.ratingBar.rating = 2f
        assertTrue(app.showing("Save", app.sheet()).getGlobalVisibleRect(Rect())) // the submit button reads its word, within the screen
        app.click(sheet.submitButton, 5)
        // the sheet closes and the reloaded store card names the new stars (4 "Very good" -> 2 "Average")
        await { app.shown().none { it is EditReviewSheetFragment } && app.texts(rated.root).contains("Average") }
        val store = JsonParser.parseString(get("rating/$order", token)).asJsonObject.getAsJsonObject("data").getAsJsonObject("store")
        assertEquals(2, store.getAsJsonObject("feedback").get("rating").asInt)
    }

    /** Deleting the store review from the order's rating: the sheet sends the delete once, closes, and the reloaded card has nothing left to edit. */
    @Test
    fun theStoreReviewOfARatedOrderIsDeleted() {
        val rated = openRatedOrder()
        app.click(rated.ratingStepTwo.tvDeleteRating, 5)
        await { app.shown().any { it is DeleteReviewSheetFragment } }
        assertEquals("Delete", app.screen<DeleteReviewSheetFragment>().binding!!.confirmButton.binding!!.button.text.toString())
        app.click(app.screen<DeleteReviewSheetFragment>().binding!!.confirmButton, 5)
        await { app.shown().none { it is DeleteReviewSheetFragment } && app.shown().any { it is CustomToast } }
        // the store's own message (a second delete of the same review would end in its "not found")
        assertEquals("The rating was deleted", app.shown().filterIsInstance<CustomToast>().last().requireArguments().getString("message"))
        // the reloaded store card has no review left to edit
        assertFalse(app.texts(rated.root).any { it.startsWith("Can edit or delete your review") })
        val store = JsonParser.parseString(get("rating/$order", token)).asJsonObject.getAsJsonObject("data").getAsJsonObject("store")
        assertFalse(store.has("feedback"))
    }

    /** Rates a checked-out order (store, shipping, products) and opens its rating from More's ratings list. */
    private fun openRatedOrder(): RatingDetailsBinding {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 1)
        CartSteps.checkOut(app)
        // the order is rated (store, shipping, product) as the rating screen's steps send it
        token = token()
        order = JsonParser.parseString(get("rating", token)).asJsonObject.getAsJsonArray("data")[0].asJsonObject.get("id").asLong
        CartSteps.post(app, "rating/store", """{"order_id":$order,"rating":4,"comment":"Good store"}""", token)
        CartSteps.post(app, "rating/shipping", """{"order_id":$order,"rating":4,"comment":"On time"}""", token)
        CartSteps.post(app, "rating/products", """{"order_id":$order,"products":[{"product_id":101,"rating":5,"comment":"Fits"}]}""", token)

        app.click("More", 5)
        SettingsSelectionHandler(app.screen<SettingsFragment>(), 2).invoke("rating")
        app.click("Rated", 10)
        await { app.shown().any { it is RatingDetailsFragment } && app.screen<RatingDetailsFragment>().binding?.rating?.isRatingComplete == true }
        val rated = app.screen<RatingDetailsFragment>().binding!!
        await { app.texts(rated.root).contains("Very good") }
        return rated
    }

    /** A bearer token of the signed-in customer, as the code sign-in issues it. */
    private fun token(): String {
        CartSteps.post(app, "auth/email/login", """{"email":"${CartSteps.EMAIL}"}""", null)
        val answer = CartSteps.post(app, "auth/email/verify", """{"email":"${CartSteps.EMAIL}","code":"${app.store.issuedCode(CartSteps.EMAIL)}"}""", null)
        return JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data").get("token").asString
    }

    private fun get(path: String, token: String): String {
        val connection = URL(app.store.baseUrl() + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        return connection.inputStream.bufferedReader().readText()
    }

    private fun await(done: () -> Boolean) = app.await("the screen's change", done = done)
}
