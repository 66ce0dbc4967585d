package blog

import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.HomeSteps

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
        app.click("Display all", 8, HomeSteps.section(app, "From our blog"))
        app.click("Dates and coffee pairing", 8)
        val article = { app.screen<BlogArticleFragment>().requireView() }
        app.await("the article's latest comments") { app.activity.window.decorView.requestLayout(); app.texts(article()).containsAll(listOf("Maha", "Omar", "Latifa")) }
        app.click("Display all", 8, article())
        app.await("the sheet's comments") {
            app.shown().any { it is AllCommentsSheetFragment } && app.texts(app.sheet()).containsAll(listOf("Maha", "Omar", "Latifa"))
        }
    }

}
