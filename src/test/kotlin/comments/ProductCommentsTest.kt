package comments

import android.widget.TextView
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** J13: a product's page shows its customers' comments (writer, text, date). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ProductCommentsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aProductPageShowsItsComments() {
        app = AppRun()
        app.idle(5)
        app.click("Sukkari Dates Box", 5)
        val page = app.screen<ProductDetailsFragment>()
        // Scrolls the page down until the comment's text is on screen.
        app.await("the comment") {
            "Very fresh, will order again." in app.texts(page.requireView()) || run {
                // down the page, and from its top again while the comments still load
                app.lists(page.requireView()).forEach { if (it.canScrollVertically(1)) it.scrollBy(0, 200) else it.scrollToPosition(0) }
                app.activity.window.decorView.requestLayout()
                false
            }
        }
        val texts = app.texts(page.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Noura", "Very fresh, will order again.", "02 Jul 2025")))
    }
}
