package support

import android.view.View
import app.home.adapters.HomePageSectionAdapter

/** Steps on the home page, shared by the tests that open something from one of its sections. */
object HomeSteps {
    /** The home page's section titled [title], scrolled into view. */
    fun section(app: AppRun, title: String): View {
        app.await("the home section $title") {
            app.lists().any { list -> (list.adapter as? HomePageSectionAdapter)?.sections?.any { it.title == title } == true }
        }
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
