package blog

import app.home.adapters.HomePageSectionAdapter
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** J30: an article shows its latest three comments; their "Display all" opens the comments sheet with the article's comments. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class BlogCommentsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun anArticlesCommentsOpenInTheSheet() {
        app = AppRun()
        app.idle(5)
        app.click("Display all", 8, section("From our blog"))
        app.click("Dates and coffee pairing", 8)
        val article = { app.screen<BlogArticleFragment>().requireView() }
        app.await("the article's latest comments") { app.activity.window.decorView.requestLayout(); app.texts(article()).containsAll(listOf("Maha", "Omar", "Latifa")) }
        app.click("Display all", 8, article())
        app.await("the sheet's comments") {
            app.shown().any { it is AllCommentsSheetFragment } && app.texts(app.sheet()).containsAll(listOf("Maha", "Omar", "Latifa"))
        }
    }

    /** The home page's section titled [title], scrolled into view. */
    private fun section(title: String): android.view.View {
        val sections = app.lists().first { it.adapter is HomePageSectionAdapter }
        val position = (sections.adapter as HomePageSectionAdapter).sections.indexOfFirst { it.title == title }
        repeat(5) {
            sections.scrollToPosition(position)
            app.activity.window.decorView.requestLayout()
            app.idle(1)
            sections.findViewHolderForAdapterPosition(position)?.let { return it.itemView }
        }
        error("no section $title (at $position)")
    }
}
