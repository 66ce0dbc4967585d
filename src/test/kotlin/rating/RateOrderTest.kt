package rating

import app.settings.handlers.SettingsSelectionHandler
import cart.CartSteps
import com.elmerio.features.store.rating.RatingFragment
import com.elmerio.features.store.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** J26: a checked-out order stands in More's ratings list, by its number, waiting for a rating. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class RateOrderTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theCheckedOutOrderWaitsInTheRatingsList() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 2)
        app.click("Cart", 5)
        CartSteps.signIn(app)
        app.click("Complete order", 5)

        app.click("More", 5)
        // the More tab's rating row, as its click hands its key on
        SettingsSelectionHandler(app.screen<SettingsFragment>(), 2).invoke("rating")
        await { app.shown().any { it is RatingFragment } && app.screen<RatingFragment>().binding!!.itemsList.childCount > 0 }
        // the row names the order by its number and waits for a rating
        assertTrue(app.texts().any { it.matches(Regex("#\\d+")) })
        assertTrue(app.texts().contains("Add Rate"))
    }

    private fun await(done: () -> Boolean) = app.await("the screen's change", done = done)
}
