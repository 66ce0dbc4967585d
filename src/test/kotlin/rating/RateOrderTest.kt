package rating

import app.settings.handlers.SettingsSelectionHandler
import cart.CartSteps
import android.view.View
import app.features.listeners.ProductViewHolder
import editreview.RatingStep
import com.elmerio.features.store.rating.RatingFragment
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.features.store.settings.SettingsFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import java.net.URL

/** A checked-out order stands in More's ratings list, by its number, waiting for a rating; rating its store, its shipping, then its product, sends the stars and comments, and the list shows it rated. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class RateOrderTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theCheckedOutOrderIsRatedFromTheRatingsList() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 2)
        CartSteps.checkOut(app)

        app.click("More", 5)
        // the More tab's rating row, as its click hands its key on
        SettingsSelectionHandler(app.screen<SettingsFragment>(), 2).invoke("rating")
        await { app.shown().any { it is RatingFragment } && app.screen<RatingFragment>().binding!!.itemsList.childCount > 0 }
        // the row names the order by its number and waits for a rating
        assertTrue(app.texts().any { it.matches(Regex("#\\d+")) })
        assertTrue(app.texts().contains("Add Rate"))

        // the row opens the order's rating: the store gets 4 stars and a comment, then the rating is sent
        app.click("Add Rate", 5)
        await { app.shown().any { it is RatingDetailsFragment } && app.screen<RatingDetailsFragment>().binding?.rating != null }
        val rating = app.screen<RatingDetailsFragment>().binding!!
        rating.storeRatingInput.ratingBar.rating = 4f
        // its comment field spans the screen
        assertTrue(rating.storeRatingInput.description.width > rating.root.width / 2)
        rating.storeRatingInput.description.setText("Quick delivery, well packed")
        app.click(rating.primaryAction, 5)
        // then its shipping company gets 3 stars
        await { rating.ratingStepper.currentStep == RatingStep.RateShipping && rating.shippingRatingInput.root.isShown }
        // its stars are laid out with a height under the stepper
        assertTrue(rating.shippingRatingInput.ratingBar.height > 0)
        rating.shippingRatingInput.ratingBar.rating = 3f
        app.click(rating.primaryAction, 5)
        // then the order's product gets 5 stars, and the products' ratings are sent
        await { rating.ratingStepper.currentStep == RatingStep.RateProduct && rating.ratingList.childCount == 1 }
        assertTrue(rating.layoutRatingDone.visibility != View.VISIBLE)
        val row = (rating.ratingList.findViewHolderForAdapterPosition(0) as ProductViewHolder).binding
        row.productRatingView.rating = 5f
        // with a comment typed after the stars
        row.notes.setText("Fits well")
        app.click(rating.primaryAction, 5)
        await { rating.layoutRatingDone.visibility == View.VISIBLE }
        assertEquals(5, JsonParser.parseString(URL(app.store.baseUrl() + "reviews?type=products").readText()).asJsonObject
            .getAsJsonArray("data").map { it.asJsonObject }.single { it.get("entityId").asLong == 101L && it.get("content").asString == "Fits well" }.get("stars").asInt)
        // the store keeps it among its reviews
        val stored = JsonParser.parseString(URL(app.store.baseUrl() + "reviews?type=store").readText()).asJsonObject
            .getAsJsonArray("data").map { it.asJsonObject }.single { it.get("content").asString == "Quick delivery, well packed" }
        assertEquals(4, stored.get("stars").asInt)

        // back in the list the order stands as rated (the store has its store, shipping and product ratings)
        app.click("Continue shopping", 5)
        await { app.shown().any { it is RatingFragment } && app.texts(app.screen<RatingFragment>().binding!!.itemsList).contains("Rated") }
    }

    private fun await(done: () -> Boolean) = app.await("the screen's change", done = done)
}
