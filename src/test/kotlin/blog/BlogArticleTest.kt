package blog

import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.features.store.blogs.BlogsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** J30: from the home page's blog section, "Display all" lists the articles and one opens with its title. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class BlogArticleTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theBlogListOpensAnArticle() {
        app = AppRun()
        app.idle(5)
        val sections = app.lists().first { it.adapter is app.home.adapters.HomePageSectionAdapter }
        val position = (sections.adapter as app.home.adapters.HomePageSectionAdapter).sections.indexOfFirst { it.title == "From our blog" }
        sections.scrollToPosition(position)
        relayout()
        app.click("Display all", 8, sections.findViewHolderForAdapterPosition(position)!!.itemView)
        relayout()
        val blogs = app.texts(app.screen<BlogsFragment>().requireView())
        // The latest article first
        assertTrue(blogs.toString(), blogs.firstOrNull { it.isNotEmpty() } == "Dates and coffee pairing")
        app.click("Dates and coffee pairing", 8)
        relayout()
        val article = app.texts(app.screen<BlogArticleFragment>().requireView())
        assertTrue(article.toString(), "Dates and coffee pairing" in article)
    }

    private fun relayout() {
        app.activity.window.decorView.requestLayout()
        app.idle(1)
    }
}
