package listing

import com.elmerio.features.store.filter.FiltersBottomSheetFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** A category listing's filter button opens the filters sheet; a chosen brand narrows the listing to it, and the sheet's reset brings the whole category back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ListingFilterTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aBrandFilterNarrowsTheListing() {
        openCategory("Coffee")
        val listing = app.screen<ProductsCategoryFragment>()
        assertTrue(app.texts(listing.requireView()).containsAll(listOf("Saudi Coffee Blend", "Cardamom Coffee Beans")))

        app.click("Filter", 5)
        app.shown().filterIsInstance<FiltersBottomSheetFragment>().single()
        app.click("Brand", 2, app.sheet())
        app.sheet().requestLayout()
        app.idle(1)
        app.click("Sahra Crafts", 2, app.sheet())
        app.click("Show Results", 5, app.sheet())
        relayout()

        assertTrue(app.shown().none { it is FiltersBottomSheetFragment })
        val texts = app.texts(app.screen<ProductsCategoryFragment>().requireView())
        assertTrue(texts.toString(), "Cardamom Coffee Beans" in texts)
        assertTrue(texts.toString(), texts.none { it == "Saudi Coffee Blend" || it == "Dallah Coffee Pot" })
        assertEquals(texts.toString(), 1, texts.count { it == "1" }) // the filter button's count badge

        app.click("Filter", 5)
        app.click("Filters reset", 5, app.sheet())
        relayout()
        assertTrue(app.shown().none { it is FiltersBottomSheetFragment })
        val reset = app.texts(app.screen<ProductsCategoryFragment>().requireView())
        assertTrue(reset.toString(), reset.containsAll(listOf("Saudi Coffee Blend", "Cardamom Coffee Beans")))
        assertEquals(reset.toString(), 0, reset.count { it == "1" })
    }

    /** The device turns while the filters sheet shows: the app is made again, and the sheet, its opener's callback gone, closes. */
    @Test
    fun theSheetClosesWhenTheDeviceTurns() {
        openCategory("Coffee")
        app.click("Filter", 5)
        app.shown().filterIsInstance<FiltersBottomSheetFragment>().single()
        val before = app.activity.also { it.recreate() }
        app.await("the app again") { app.activity !== before && app.shown().isNotEmpty() }
        relayout()
        assertTrue(app.shown().none { it is FiltersBottomSheetFragment })
    }

    /** Starts the app and opens the Categories tab's [name]. */
    private fun openCategory(name: String) {
        app = AppRun()
        app.click("Categories", 5)
        relayout()
        app.click(name, 5)
        relayout()
    }

    private fun relayout() {
        app.activity.window.decorView.requestLayout()
        app.idle(1)
    }
}
