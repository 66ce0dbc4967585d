/*
 * Walks from More's "Profile pages" row to a sheet that must list the store's pages. Tapping
 * "Privacy policy" there must then show a page whose web view was given the policy's text as HTML
 * data.
 */
package pages

import android.webkit.WebView
import com.elmerio.features.store.pageInfo.PageInfoFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun

/** More's store pages row opens a sheet of the store's pages; a page row opens the page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class PagesFromMoreTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aPageRowOpensThePage() {
        app = AppRun()
        app.idle(5)
        app.click("More", 5)
        app.click("Profile pages", 3)
        // If the check fails, the collected sheet texts become the failure message, so a missing
        // page name shows what was there instead.
        val sheet = app.texts(app.sheet())
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Profile pages", "About us", "Privacy policy", "Shipping")))
        app.click("Privacy policy", 3, app.sheet())
        app.await("the page's text") {
            // singleOrNull yields null when there is no page fragment or more than one, so the
            // wait keeps polling until exactly one has data loaded with its text.
            app.shown().filterIsInstance<PageInfoFragment>().singleOrNull()?.binding?.root
                ?.let { app.views(it) }.orEmpty().filterIsInstance<WebView>()
                .any { "We keep your data safe" in shadowOf(it).lastLoadDataWithBaseURL?.data.orEmpty() }
        }
    }
}
