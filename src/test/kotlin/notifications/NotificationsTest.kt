package notifications

import com.elmerio.features.store.notifications.NotificationsFragment
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.signInFromMore

/** From the start, signed in, More's Notifications row lists the customer's notifications (an order's and a campaign's);
 * the order's opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class NotificationsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun moreOpensTheCustomersNotifications() {
        app = AppRun()
        app.idle(5)
        app.signInFromMore("sara@example.invalid")
        app.click("More", 5)
        // The user card is taller than the screen: bring the user menu into view.
        app.lists(app.screen<SettingsFragment>().requireView()).first().scrollToPosition(1)
        app.idle(2)
        app.click("Notifications", 8)
        val texts = app.texts(app.screen<NotificationsFragment>().requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Order id #1001", "Welcome!", "Thanks for joining our store.")))
        // The order's notification opens that order's details.
        app.click("Order id #1001", 5)
        app.await("the order's details") { app.shown().filterIsInstance<OrderDetailsFragment>().any { it.arguments?.getLong("order_id") == 1001L } }
    }
}
