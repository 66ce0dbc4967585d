package blog

import app.ui.binding.BlogArticleBinding
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.features.store.blogArticle.isFavorite
import com.elmerio.features.store.blogs.BlogsFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.HomeSteps

/**
 * J30: from the home page's blog section, "Display all" lists the articles and one opens with its title;
 * tapping its like keeps the article among the liked ones, and it opens again shown liked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class BlogArticleTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theBlogListOpensAnArticle() {
        app = AppRun()
        app.idle(5)
        app.click("Display all", 8, HomeSteps.section(app, "From our blog"))
        relayout()
        val blogs = app.texts(app.screen<BlogsFragment>().requireView())
        // The latest article first
        assertTrue(blogs.toString(), blogs.firstOrNull { it.isNotEmpty() } == "Dates and coffee pairing")
        app.click("Dates and coffee pairing", 8)
        relayout()
        val article = app.texts(app.screen<BlogArticleFragment>().requireView())
        assertTrue(article.toString(), "Dates and coffee pairing" in article)
        assertFalse(likes().isSelected)
        likes().performClick()
        val screen = app.screen<BlogArticleFragment>()
        waitFor("the liked ids hold the article") { runBlocking { screen.shareHelper.isFavorite(screen.articleId) } }
        app.activity.onBackPressedDispatcher.onBackPressed()
        relayout()
        app.click("Dates and coffee pairing", 8)
        waitFor("the article shown liked") { likes().isSelected }
    }

    private fun likes() = (app.screen<BlogArticleFragment>().binding as BlogArticleBinding).tvLikes

    private fun waitFor(what: String, condition: () -> Boolean) =
        app.await(what) { condition().also { if (!it) app.activity.window.decorView.requestLayout() } }


    private fun relayout() {
        app.activity.window.decorView.requestLayout()
        app.idle(1)
    }
}
