package comments

import app.home.adapters.HomePageSectionAdapter
import com.elmerio.features.store.pageInfo.PageInfoFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** J31: a store page, opened from the home page's banner, lists its customers' comments under its content. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class PageCommentsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aStorePageShowsItsComments() {
        app = AppRun()
        app.idle(5)
        section("Ramadan picks").performClick()
        app.await("the page's comments", 60) {
            app.activity.window.decorView.requestLayout()
            app.shown().filterIsInstance<PageInfoFragment>().singleOrNull()?.view?.let { app.texts(it) }.orEmpty()
                .containsAll(listOf("Salem", "Ordered the whole set for iftar.", "Amal"))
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
