package categories

import com.elmerio.features.store.categories.CategoriesFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * The Categories tab lists the store's categories, and a category's "Display all" lists its products; one with
 * sub-categories opens to them, and a sub-category lists its products.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CategoriesTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theCategoriesTabListsTheCategories() {
        app = AppRun()
        app.click("Categories", 5)
        app.activity.window.decorView.requestLayout()
        app.idle(1)
        val categories = app.screen<CategoriesFragment>()
        val texts = app.texts(categories.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Dates", "Coffee")))
        // A category's "Display all" lists the whole category, its sub-categories' products too
        app.click("Home & Crafts", 5)
        app.activity.window.decorView.requestLayout()
        app.click("Display all", 5)
        app.activity.window.decorView.requestLayout()
        app.idle(1)
        val all = app.texts(app.screen<ProductsCategoryFragment>().requireView())
        assertTrue(all.toString(), all.containsAll(listOf("Palm Leaf Basket", "Incense Burner (Mabkhara)")))
    }

    @Test
    fun aCategoryOpensToItsSubCategories() {
        app = AppRun()
        app.click("Categories", 5)
        app.click("Home & Crafts", 5)
        app.activity.window.decorView.requestLayout()
        app.click("Incense", 5)
        app.activity.window.decorView.requestLayout()
        app.idle(1)
        val texts = app.texts(app.screen<ProductsCategoryFragment>().requireView())
        assertTrue(texts.toString(), "Incense Burner (Mabkhara)" in texts)
        assertFalse(texts.toString(), "Palm Leaf Basket" in texts) // in Home & Crafts, not in Incense
    }
}
