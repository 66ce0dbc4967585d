package comments

import com.elmerio.features.store.allComments.AllCommentsFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** Store testimonials: the categories menu's reviews entry opens the store's reviews, its customers' testimonials only. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class StoreReviewsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theMenusReviewsEntryListsTheStoresTestimonials() {
        app = AppRun(switches = mapOf("theme" to "laverne", "categoriesDesign" to "menu"))
        app.click("Categories", 5)
        app.click("Customer reviews", 8)
        var texts = emptyList<String>()
        app.await("the store's testimonials") {
            app.activity.window.decorView.requestLayout()
            texts = app.shown().filterIsInstance<AllCommentsFragment>().singleOrNull()?.let { app.texts(it.requireView()) }.orEmpty()
            texts.containsAll(listOf("Quick delivery and nice packing.", "Friendly service and fast replies."))
        }
        assertFalse(texts.toString(), "Good aroma." in texts) // a product's comment
        assertTrue(app.screen<AllCommentsFragment>().binding!!.sortView.height > 0) // the sort bar stands above the list, not under the screen
    }
}
