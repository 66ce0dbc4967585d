package listing

import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** J08: a category opened from the Categories tab lists that category's products. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ProductListingTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aCategoryListsItsProducts() {
        app = AppRun()
        app.click("Categories", 5)
        relayout()
        app.click("Coffee", 5)
        relayout()
        val listing = app.screen<ProductsCategoryFragment>()
        val texts = app.texts(listing.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Saudi Coffee Blend", "Dallah Coffee Pot")))
        assertFalse(texts.toString(), "Ajwa Dates" in texts)
    }

    /** Lays the window out again (the host doesn't run a layout pass after every change), so list rows exist. */
    private fun relayout() {
        app.activity.window.decorView.requestLayout()
        app.idle(1)
    }
}
