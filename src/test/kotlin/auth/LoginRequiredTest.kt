package auth

import app.settings.handlers.SettingsSelectionHandler
import app.ui.binding.CellCommentBinding
import app.ui.binding.CommentBinding
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.features.store.pageInfo.PageInfoFragment
import com.elmerio.features.store.settings.SettingsFragment
import comments.ui.AllCommentsViewHolder
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.HomeSteps

/**
 * From a step that needs a login: a guest's report of a store page's comment (CheckoutEvent) opens the login screen;
 * so does the orders screen's guest login button, whose CheckoutEvent goes to the tab host first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LoginRequiredTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aGuestsReportOrOrdersLoginAsksForTheLogin() {
        app = AppRun()
        app.awaitText("Home")
        HomeSteps.section(app, "Ramadan picks").performClick()
        val comments = { app.shown().filterIsInstance<PageInfoFragment>().singleOrNull()?.binding?.commentLabl }
        app.await("the page's comments") {
            app.activity.window.decorView.requestLayout()
            comments()?.let { "Salem" in app.texts(it) } == true
        }
        val row = (0 until comments()!!.childCount).map { comments()!!.getChildAt(it) }.first { "Salem" in app.texts(it) }
        // the row's layout follows whether the store's languages were in when the list started (either has the button)
        val card = (comments()!!.getChildViewHolder(row) as AllCommentsViewHolder).binding
        app.click(if (card is CommentBinding) card.btnReport else (card as CellCommentBinding).btnReport)
        app.await("the login screen") { app.shown().any { it is LoginFragment } }

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await("the login screen to close") { app.shown().none { it is LoginFragment } }
        app.click("More", 5)
        // the orders screen, opened as More's orders row hands its key on (a guest's More shows no such row)
        SettingsSelectionHandler(app.screen<SettingsFragment>(), 2).invoke("orders")
        val orders = { app.shown().filterIsInstance<OrdersFragment>().singleOrNull()?.binding?.ordersEmptyState }
        app.await("the orders screen's login") { orders()?.let { "Login" in app.texts(it) } == true }
        app.click(orders()!!.binding.btnAction)
        app.await("the login screen from the orders screen") { app.shown().any { it is LoginFragment } }
    }
}
