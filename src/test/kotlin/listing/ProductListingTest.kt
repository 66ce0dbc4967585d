package listing

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import app.userstore.DataStoreManager
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * A category opened from the Categories tab lists that category's products; the sort sheet reorders them;
 * an empty one says so; scrolling to a long one's end loads its next page, and its list icon shows them a product a row. A product's tag lists the products with that tag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ProductListingTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aCategoryListsItsProducts() {
        openCategory("Coffee")
        val listing = app.screen<ProductsCategoryFragment>()
        val texts = app.texts(listing.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Saudi Coffee Blend", "Dallah Coffee Pot")))
        assertFalse(texts.toString(), "Ajwa Dates" in texts)

        app.click("Sorting")
        val sheet = app.shown().filterIsInstance<SortingSheetFragment>().single()
        val sheetWindow = sheet.dialog!!.window!!.decorView
        assertTrue(sheet.binding!!.optionsGroup.height > 0) // its options show under its title
        (app.texts(sheetWindow).indexOf("Sort by price za").let { views(sheetWindow).filterIsInstance<TextView>()[it] }).performClick()
        app.idle(5)
        relayout()
        val sorted = app.texts(listing.requireView())
        assertTrue(sorted.toString(), sorted.indexOf("Dallah Coffee Pot") in 0 until sorted.indexOf("Saudi Coffee Blend"))

        // No words stored (none saved yet): the listing's words are the bundled ones, not null.
        runBlocking { listing.getViewModel().languageWordsDataStore.dataStoreManager.dataStore.edit { it.remove(DataStoreManager.languageWordsModelKey) } }
        assertEquals("Sorting", runBlocking { listing.getViewModel().languageWords.first() }.pages.categories["sorting"])
    }

    @Test
    fun aCategoryWithNoProductsShowsItsEmptyState() {
        openCategory("Sweets")
        val listing = app.screen<ProductsCategoryFragment>()
        val texts = app.texts(listing.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("No products", "Empty title")))
        assertFalse(texts.toString(), "Sorting" in texts)
        assertEquals(View.GONE, listing.binding!!.emptyStateView.binding.btnAction.visibility) // no button the listing gives no word or action
    }

    @Test
    fun aProductsTagListsTheTaggedProducts() {
        app = AppRun()
        app.click("Sukkari Dates Box", 5) // from the home page's latest products
        app.click("gift", 5)
        relayout()
        val texts = app.texts(app.screen<ProductsCategoryFragment>().requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Sukkari Dates Box", "Palm Leaf Basket", "Eid Gift Hamper")))
        assertFalse(texts.toString(), "Ajwa Dates" in texts)
    }

    @Test
    fun scrollingToTheListsEndLoadsTheNextPage() {
        openCategory("Tea")
        val list = app.screen<ProductsCategoryFragment>().binding!!.recyclerView
        assertEquals(10, list.adapter!!.itemCount) // the first page of the category's 12 products
        list.scrollBy(0, 100_000)
        app.await("the second page") { list.adapter!!.itemCount == 12 }
        relayout()
        list.scrollBy(0, 100_000)
        assertTrue(app.texts(list).toString(), "Cinnamon Tea" in app.texts(list))
        app.click(app.screen<ProductsCategoryFragment>().binding!!.arrangeSortView.findViewById<View>(1)!!, 2) // the list icon: a product a row
        relayout()
        assertTrue(app.showing("Karak Tea", list).getGlobalVisibleRect(Rect())) // its name, in its row
    }

    @Test
    fun theNextPageLoadsOnceAtTheListsEnd() {
        openCategory("Tea")
        val listing = app.screen<ProductsCategoryFragment>()
        val list = listing.binding!!.recyclerView
        app.click(listing.binding!!.arrangeSortView.findViewById<View>(1)!!, 2) // the list icon, then the grid icon again
        app.click(listing.binding!!.arrangeSortView.findViewById<View>(0)!!, 2)
        relayout()
        list.scrollBy(0, 10) // a little way down: no page yet
        assertEquals(1, listing.getViewModel().pagination.currentPage)
        list.scrollBy(0, 100_000) // at the end, and there again while its page loads
        list.scrollBy(0, -10)
        list.scrollBy(0, 100_000)
        assertEquals(2, listing.getViewModel().pagination.currentPage)
        app.await("the second page") { list.adapter!!.itemCount == 12 }
    }

    private fun views(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList() else
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Starts the app and opens the Categories tab's [name]. */
    private fun openCategory(name: String) {
        app = AppRun()
        app.click("Categories", 5)
        relayout()
        app.click(name, 5)
        relayout()
    }

    /** Lays the window out again (the host doesn't run a layout pass after every change), so list rows exist. */
    private fun relayout() {
        app.activity.window.decorView.requestLayout()
        app.idle(1)
    }
}
