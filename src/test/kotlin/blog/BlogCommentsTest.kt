package blog

import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.ProfileBaseBinding
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.views.SendCommentCell
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.HomeSteps
import support.signInFromMore
import java.net.URL

/** An article shows its latest three comments; their "Display all" opens the comments sheet with the article's comments; a signed-in customer posts one from it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class BlogCommentsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun anArticlesCommentsOpenInTheSheet() {
        app = AppRun()
        app.idle(5)
        app.click("Display all", 8, HomeSteps.section(app, "From our blog"))
        app.click("Dates and coffee pairing", 8)
        val article = { app.screen<BlogArticleFragment>().requireView() }
        app.await("the article's latest comments") { app.activity.window.decorView.requestLayout(); app.texts(article()).containsAll(listOf("Maha", "Omar", "Latifa")) }
        // a comment's text stands under its writer's name
        val y = { text: String -> app.showing(text, article()).let { IntArray(2).also { at -> it.getLocationInWindow(at) }[1] to it.height } }
        assertTrue(y("Maha").let { it.first + it.second } <= y("Trying this with Khalas tonight.").first)
        app.click("Display all", 8, article())
        // the comments stand one under the other: the sheet's list is scrolled on, as a user reads them
        val read = mutableSetOf<String>()
        app.await("the sheet's comments") {
            app.shown().any { it is AllCommentsSheetFragment } && app.sheet().let { sheet ->
                read += app.texts(sheet)
                app.lists(sheet).forEach { it.scrollBy(0, it.height / 2) }
                read.containsAll(listOf("Maha", "Omar", "Latifa"))
            }
        }
    }

    @Test
    fun aSignedInCustomerCommentsOnAnArticle() {
        app = AppRun()
        app.signInFromMore("sara@example.invalid")
        app.click("Home", 5)
        app.click("Display all", 8, HomeSteps.section(app, "From our blog"))
        app.click("Dates and coffee pairing", 8)
        val article = { app.screen<BlogArticleFragment>().requireView() }
        app.await("the article's comment field") { app.activity.window.decorView.requestLayout(); field(article()) != null }
        app.click(field(article())!!.sendIcon) // it opens the article's comments sheet
        app.await("the sheet's comment field") { app.shown().any { it is AllCommentsSheetFragment } && field(app.sheet()) != null }
        assertTrue("the sheet's comment field lies within the sheet", field(app.sheet())!!.commentInput.getGlobalVisibleRect(android.graphics.Rect()))
        field(app.sheet())!!.commentInput.setText("Tried it with Khalas, lovely.")
        app.click(field(app.sheet())!!.sendIcon)
        val articleId = app.screen<BlogArticleFragment>().articleId
        app.await("the store to take the comment") { "Tried it with Khalas, lovely." in URL(app.store.baseUrl() + "comments/blogs/$articleId").readText() }
        // the newest first: the sheet's list, kept where it stood, is scrolled back to its top as a user would
        app.await("the posted comment in the sheet") {
            app.lists(app.sheet()).forEach { it.scrollToPosition(0) }
            app.sheet().requestLayout()
            "Tried it with Khalas, lovely." in app.texts(app.sheet())
        }
    }

    /** The shown comment field under [root], if any. */
    private fun field(root: View) = app.views(root).filterIsInstance<SendCommentCell>().firstOrNull()
        ?.let { DataBindingUtil.getBinding<ProfileBaseBinding>(it.getChildAt(0)) }
}
