package blog

import app.ui.binding.BlogArticleBinding
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.features.store.blogArticle.isFavorite
import com.elmerio.features.store.blogs.BlogsFragment
import com.elmerio.features.store.blogsByTag.BlogsByTagFragment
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
 * From the home page's blog section, "Display all" lists the articles and one opens with its title;
 * a category's tab lists that category's articles, and a blog tag in the categories menu its tag's; tapping an article's like shows it liked
 * and keeps the article among the liked ones, and it opens again shown liked.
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
        val blogs = app.texts(app.screen<BlogsFragment>().binding!!.recyclerView)
        // The latest article first
        assertTrue(blogs.toString(), blogs.firstOrNull { it.isNotEmpty() } == "Dates and coffee pairing")
        // its card's title shows within the list, under the card's picture
        val list = app.screen<BlogsFragment>().binding!!.recyclerView
        assertTrue(bottom(app.showing("Dates and coffee pairing", list)) <= bottom(list))
        app.click("Dates and coffee pairing", 8)
        relayout()
        val article = app.texts(app.screen<BlogArticleFragment>().requireView())
        assertTrue(article.toString(), "Dates and coffee pairing" in article)
        val page = app.screen<BlogArticleFragment>().requireView()
        assertTrue(bottom(app.showing("Dates and coffee pairing", page)) <= bottom(page)) // under the picture, within the screen
        assertFalse(likes().isSelected)
        likes().performClick()
        waitFor("the heart shown liked at once") { likes().isSelected }
        val screen = app.screen<BlogArticleFragment>()
        waitFor("the liked ids hold the article") { runBlocking { screen.shareHelper.isFavorite(screen.articleId) } }
        app.activity.onBackPressedDispatcher.onBackPressed()
        relayout()
        app.click("Dates and coffee pairing", 8)
        waitFor("the article shown liked") { likes().isSelected }
    }

    @Test
    fun aBlogCategoryTabListsItsArticles() {
        app = AppRun()
        app.idle(5)
        app.click("Display all", 8, HomeSteps.section(app, "From our blog"))
        app.click("Recipes", 5)
        val articles = app.screen<BlogsFragment>().adapter.snapshot().items.map { it.name }
        assertTrue(articles.toString(), articles.containsAll(listOf("Brewing Saudi coffee at home", "Dates and coffee pairing")))
        assertFalse(articles.toString(), "A guide to date varieties" in articles) // in Culture
    }

    @Test
    fun aBlogTagFromTheCategoriesMenuListsItsArticles() {
        app = AppRun(switches = mapOf("theme" to "laverne", "categoriesDesign" to "menu"))
        app.click("Categories", 5)
        app.click("Coffee articles", 8)
        val articles = app.screen<BlogsByTagFragment>().blogsAdapter.snapshot().items.map { it.name }
        relayout()
        assertTrue(app.showing("Brewing Saudi coffee at home", app.screen<BlogsByTagFragment>().requireView()).height > 0) // the list lays out its rows
        assertTrue(articles.toString(), articles.containsAll(listOf("Brewing Saudi coffee at home", "Dates and coffee pairing")))
        assertFalse(articles.toString(), "A guide to date varieties" in articles) // tagged dates only
    }

    private fun likes() = (app.screen<BlogArticleFragment>().binding as BlogArticleBinding).tvLikes

    private fun waitFor(what: String, condition: () -> Boolean) =
        app.await(what) { condition().also { if (!it) app.activity.window.decorView.requestLayout() } }


    private fun bottom(view: android.view.View) = IntArray(2).also { view.getLocationInWindow(it) }[1] + view.height

    private fun relayout() {
        app.activity.window.decorView.requestLayout()
        app.idle(1)
    }
}
