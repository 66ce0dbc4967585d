package auth

import app.ui.binding.CommentBinding
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.features.store.pageInfo.PageInfoFragment
import comments.ui.AllCommentsViewHolder
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.HomeSteps

/** J20 from a step that needs a login: a guest's report of a store page's comment (CheckoutEvent) opens the login screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LoginRequiredTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aGuestsReportAsksForTheLogin() {
        app = AppRun()
        app.awaitText("Home")
        HomeSteps.section(app, "Ramadan picks").performClick()
        val comments = { app.shown().filterIsInstance<PageInfoFragment>().singleOrNull()?.binding?.commentLabl }
        app.await("the page's comments") {
            app.activity.window.decorView.requestLayout()
            comments()?.let { "Salem" in app.texts(it) } == true
        }
        val row = (0 until comments()!!.childCount).map { comments()!!.getChildAt(it) }.first { "Salem" in app.texts(it) }
        app.click(((comments()!!.getChildViewHolder(row) as AllCommentsViewHolder).binding as CommentBinding).btnReport)
        app.await("the login screen") { app.shown().any { it is LoginFragment } }
    }
}
