/*
 * Taps the home section "Ramadan picks" and waits until exactly one store page fragment holds a
 * web view. That web view's loaded HTML must contain the page's content.
 */
package pages

import android.webkit.WebView
import com.elmerio.features.store.pageInfo.PageInfoFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun
import support.HomeSteps

/** The home page's banner to a store page opens the page with its content. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class StorePageTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aBannerOpensTheStorePage() {
        app = AppRun()
        app.idle(5)
        HomeSteps.section(app, "Ramadan picks").performClick()
        app.await("the page's text") {
            app.shown().filterIsInstance<PageInfoFragment>().singleOrNull()?.binding?.root?.let { webViews(it) }.orEmpty()
                .any { "Our picks for the holy month" in shadowOf(it).lastLoadDataWithBaseURL?.data.orEmpty() }
        }
    }

    /**
     * This is a depth-first search for web views. The WebView branch comes first and returns at
     * once, so a web view's own children are never searched, and any other leaf view adds nothing.
     */
    private fun webViews(view: android.view.View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

}
