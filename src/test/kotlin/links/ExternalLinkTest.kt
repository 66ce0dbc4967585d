package links

import androidx.lifecycle.Lifecycle
import com.elmerio.features.store.externalLinks.ExternalLinksWebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun
import support.HomeSteps

/**
 * The home page's banner to an external link (a YouTube video) opens it in the app's web view, closed once the
 * user comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ExternalLinkTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aBannerOpensItsLinkInTheWebView() {
        app = AppRun()
        app.idle(5)
        HomeSteps.section(app, "Our story").performClick()
        var loaded: String? = null
        app.await("the web view's page") {
            loaded = app.shown().filterIsInstance<ExternalLinksWebViewFragment>().singleOrNull()
                ?.binding?.webView?.let { shadowOf(it).lastLoadedUrl }
            loaded != null
        }
        // A YouTube watch link plays in the web view as the video's embedded player.
        assertEquals("https://www.youtube.com/embed/Xc0ffee1234", loaded)
        // The link lacks the marker, so the web view is one to close: back in the app, the home page shows again.
        val web = app.screen<ExternalLinksWebViewFragment>()
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED))
            web.parentFragmentManager.beginTransaction().setMaxLifecycle(web, state).commitNow()
        app.await("the web view closed", 20) { app.shown().none { it is ExternalLinksWebViewFragment } }
    }

}
