/*
 * Opens More, then its Social sheet, and taps the phone number's row. The test reads, through
 * Robolectric's shadow, the URL that the ExternalLinksWebViewFragment's web view last loaded, and
 * expects the wa.me link built from the number without its plus sign.
 */
package contact

import com.elmerio.features.store.externalLinks.ExternalLinksWebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun

/** More's contact sheet hands its WhatsApp row on as an outside-page link; the app opens it in its web view. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class WhatsappFromMoreTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theWhatsappRowOpensInTheWebView() {
        app = AppRun()
        app.idle(5)
        app.click("More", 5)
        app.click("Social", 3)
        app.click("+966500000000", 3, app.sheet())
        var loaded: String? = null
        // Polls until a single web-view fragment has loaded a URL; loaded stays null while none is
        // shown.
        app.await("the link in the web view", 20) {
            loaded = app.shown().filterIsInstance<ExternalLinksWebViewFragment>().singleOrNull()
                ?.binding?.webView?.let { shadowOf(it).lastLoadedUrl }
            loaded != null
        }
        assertEquals("https://wa.me/966500000000", loaded)
    }
}
