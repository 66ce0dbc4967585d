package categories

import android.graphics.Rect
import android.view.View
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.like.LikeButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * In the Laverne theme with the custom categories design: the Categories tab opens the Laverne screen on its
 * first tab's products; a category tab lists its products, which its filter icon's sheet narrows to a brand and its
 * reset brings back, the sort orders them, a heart likes one, the list icon shows them a card a row; a category's sub-category tab lists its products and
 * one opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LaverneCategoriesTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theLaverneCategoriesScreenListsFiltersAndOpensProducts() {
        app = AppRun(switches = mapOf("theme" to "laverne", "categoriesDesign" to "custom"))
        app.click("Categories", 5)
        relayout()
        val screen = app.screen<LaverneCategoriesFragment>()
        assertTrue(app.showing("Sukkari Dates Box", screen.requireView()).getGlobalVisibleRect(Rect())) // an offer, on screen

        app.click("Coffee", 5)
        relayout()
        assertTrue(texts().toString(), texts().containsAll(listOf("Saudi Coffee Blend", "Dallah Coffee Pot", "Cardamom Coffee Beans")))
        app.click(screen.binding!!.icons, 5) // the filter icon
        app.click("Brand", 2, app.sheet())
        app.sheet().requestLayout()
        app.idle(1)
        app.click("Sahra Crafts", 2, app.sheet())
        app.click("Show Results", 5, app.sheet())
        relayout()
        assertTrue(texts().toString(), "Cardamom Coffee Beans" in texts() && "Saudi Coffee Blend" !in texts())
        assertEquals(texts().toString(), 1, texts().count { it == "1" }) // the filter icon's count badge
        app.click(screen.binding!!.icons, 5)
        app.click("Filters reset", 5, app.sheet())
        relayout()
        assertTrue(texts().toString(), texts().containsAll(listOf("Saudi Coffee Blend", "Cardamom Coffee Beans")) && "1" !in texts())

        app.click("Sorting", 3, screen.requireView())
        app.click("Sort by price za", 5, app.sheet())
        relayout()
        assertTrue(texts().toString(), texts().indexOf("Dallah Coffee Pot") in 0 until texts().indexOf("Saudi Coffee Blend"))
        val title = app.showing("Saudi Coffee Blend", screen.requireView())
        app.click(generateSequence(title.parent as View) { it.parent as? View }
            .firstNotNullOf { card -> app.views(card).filterIsInstance<LikeButton>().firstOrNull() }, 1)
        assertTrue("Add to wishlist" in app.texts(app.sheet()))

        app.click(screen.binding!!.arrangeSortView.findViewById<View>(1)!!, 2) // the list icon: a card a row
        relayout()
        assertTrue(app.showing("Dallah Coffee Pot", screen.requireView()).getGlobalVisibleRect(Rect())) // its title, in its row
        app.click("Home & Crafts", 5, screen.requireView()) // its sub-category Incense's tab
        relayout()
        app.click("Incense Burner (Mabkhara)", 5, screen.requireView())
        assertTrue(app.texts(app.screen<ProductDetailsFragment>().requireView()).contains("Incense Burner (Mabkhara)"))
    }

    private fun texts() = app.texts(app.screen<LaverneCategoriesFragment>().requireView())

    private fun relayout() {
        app.activity.window.decorView.requestLayout()
        app.idle(1)
    }
}
