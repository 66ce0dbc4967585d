package categories

import android.widget.ImageView
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * In the custom categories design: the top menu lists the store's categories, the picked one's sections show
 * its title, its sub-categories and their pictures, and a cell opens that category's listing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CustomCategoriesTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theTopMenuPicksACategoryWhoseCellOpensItsListing() {
        app = AppRun(switches = mapOf("categoriesDesign" to "custom"))
        app.click("Categories", 5)
        val screen = app.screen<CustomDesignCategoriesFragment>().requireView()
        val texts = app.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Dates", "Coffee", "Home & Crafts", "Tea")) && "Incense" !in texts)
        // the top menu's names stand apart, each after the one before it
        val x = { text: String -> app.showing(text, screen).let { IntArray(2).also { at -> it.getLocationInWindow(at) }[0] to it.width } }
        assertTrue(listOf("Dates", "Coffee", "Home & Crafts").map(x).zipWithNext().all { (a, b) -> a.first + a.second <= b.first })
        app.click("Home & Crafts", 5)
        app.activity.window.decorView.requestLayout()
        app.showing("Incense", screen)
        val pictures = app.views(app.lists(screen).first()).filterIsInstance<ImageView>()
        assertTrue(pictures.isNotEmpty() && pictures.all { it.drawable != null })
        app.click("Incense", 5)
        app.activity.window.decorView.requestLayout()
        app.idle(1)
        val listing = app.texts(app.screen<ProductsCategoryFragment>().requireView())
        assertTrue(listing.toString(), "Incense Burner (Mabkhara)" in listing)
        assertFalse(listing.toString(), "Palm Leaf Basket" in listing) // in Home & Crafts, not in Incense
    }
}
