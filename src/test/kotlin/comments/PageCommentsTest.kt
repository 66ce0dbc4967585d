package comments

import com.elmerio.features.store.pageInfo.PageInfoFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.HomeSteps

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
        HomeSteps.section(app, "Ramadan picks").performClick()
        app.await("the page's comments", 60) {
            app.activity.window.decorView.requestLayout()
            app.shown().filterIsInstance<PageInfoFragment>().singleOrNull()?.view?.let { app.texts(it) }.orEmpty()
                .containsAll(listOf("Salem", "Ordered the whole set for iftar.", "Amal"))
        }
    }

}
