/*
 * Drives the running app to a store page, opened from the home page's "Ramadan picks" section, and
 * checks the page's comments against the test store. Each test starts its own AppRun. The first
 * two tests read comment texts off the page and off the all-comments screen. The third signs in
 * from More, posts through the page's send cell, checks over HTTP that the store holds the
 * comment, then goes back and reopens the page to see it listed.
 */
package comments

import androidx.databinding.DataBindingUtil
import app.ui.binding.ProfileBaseBinding
import com.elmerio.features.store.allComments.AllCommentsFragment
import com.elmerio.features.store.pageInfo.PageInfoFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL
import support.AppRun
import support.HomeSteps
import support.signInFromMore

/** A store page, opened from the home page's banner, lists its customers' comments under its content and opens all of them; a signed-in customer posts one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class PageCommentsTest {
    /**
     * Assigned at the start of each test, so the After hook stops that test's run.
     */
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aStorePageShowsItsComments() {
        app = AppRun()
        app.idle(5)
        HomeSteps.section(app, "Ramadan picks").performClick()
        // Layout is requested on each poll so late-arriving comment rows are measured before their
        // texts are read; orEmpty keeps the check false while there is not exactly one
        // PageInfoFragment.
        app.await("the page's comments", 60) {
            app.activity.window.decorView.requestLayout()
            app.shown().filterIsInstance<PageInfoFragment>().singleOrNull()?.view?.let { app.texts(it) }.orEmpty()
                .containsAll(listOf("Salem", "Ordered the whole set for iftar.", "Amal"))
        }
    }

    @Test
    fun aStorePageOpensAllItsComments() {
        app = AppRun()
        app.idle(5)
        HomeSteps.section(app, "Ramadan picks").performClick()
        app.click("All comments") // the page's all-comments label, found by the text it shows
        app.await("the page's comments in the all-comments screen") {
            app.activity.window.decorView.requestLayout()
            app.shown().filterIsInstance<AllCommentsFragment>().singleOrNull()?.let { app.texts(it.requireView()) }.orEmpty()
                .containsAll(listOf("Salem", "Ordered the whole set for iftar.", "Lovely selection."))
        }
    }

    @Test
    fun aSignedInCustomerPostsOnAStorePage() {
        app = AppRun()
        app.signInFromMore("sara@example.invalid")
        app.click("Home", 5)
        // A lambda rather than a value, because reopening the page shows a new fragment; each call
        // returns the binding of the one shown now, or null.
        val page = { app.shown().filterIsInstance<PageInfoFragment>().singleOrNull()?.binding }
        HomeSteps.section(app, "Ramadan picks").performClick()
        app.await("the page's comment field") { page()?.sendCommentCell?.isShown == true }
        // The send cell's first child carries a data-binding layout; getBinding recovers it to
        // reach the input and send icon.
        val cell = DataBindingUtil.getBinding<ProfileBaseBinding>(page()!!.sendCommentCell.getChildAt(0))!!
        // With a root 400 px wide, for example, the input must be over 200 px.
        assertTrue("the input and send icon stand in one row", cell.sendIcon.width > 0 && cell.commentInput.width > cell.root.width / 2)
        cell.commentInput.setText("Well packed, thank you.")
        val pageId = app.screen<PageInfoFragment>().pageId
        app.click(cell.sendIcon)
        // Reads the store's own comment list, so the post is confirmed on the server and not just
        // on screen.
        app.await("the store to take the comment") { "Well packed, thank you." in URL(app.store.baseUrl() + "store/pages/$pageId/comments").readText() }
        app.activity.onBackPressedDispatcher.onBackPressed() // reopened, the page lists the new comment
        HomeSteps.section(app, "Ramadan picks").performClick()
        app.await("the posted comment on the page") {
            app.activity.window.decorView.requestLayout()
            page()?.let { "Well packed, thank you." in app.texts(it.commentLabl) } == true
        }
    }
}
