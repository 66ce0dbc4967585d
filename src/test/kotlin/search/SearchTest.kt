package search

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.home.adapters.ProductGridAdapter
import com.elmerio.features.ralbeZaFragment.views.CategoriesAndSearchView
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** The home page's search button opens search; a submitted query lists the matching products; one matching nothing says so; the sort sheet reorders the results;
 * a full search's next page loads on scroll; a filter picked in the filter button's sheet, or in a chip's, narrows the results. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class SearchTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aQueryListsTheMatchingProducts() {
        val search = openSearch()
        submit(search, "coffee")
        app.activity.window.decorView.requestLayout()
        app.idle(1)
        val texts = app.texts(search.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Saudi Coffee Blend", "Dallah Coffee Pot")))
        assertFalse(texts.toString(), "Ajwa Dates" in texts)
    }

    @Test
    fun aQueryMatchingNothingShowsTheEmptyState() {
        val search = openSearch()
        val binding = search.viewBinding!!
        val input = input(search)
        input.requestFocus()
        // Typed: the quick results say nothing matches
        input.setText("zzz")
        app.idle(5)
        assertTrue(binding.emptyStateQuick.root.isShown)
        assertTrue(app.texts(binding.emptyStateQuick.root).containsAll(listOf("Empty search results", "This product not found")))
        // Submitted: the full results say so too, and list nothing
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        app.idle(5)
        assertTrue(binding.emptyStateFull.root.isShown)
        assertFalse(binding.resultsContainer.isShown)
        assertTrue(app.texts(binding.emptyStateFull.root).containsAll(listOf("Empty search results", "This product not found")))
    }

    @Test
    fun theSortSheetReordersTheResults() {
        val search = openSearch()
        submit(search, "coffee")
        val results = { (search.viewBinding!!.productsRecycler.adapter as ProductGridAdapter).products.map { it.name } }
        assertTrue(results().toString(), results().indexOf("Saudi Coffee Blend") in 0 until results().indexOf("Dallah Coffee Pot"))
        app.click("Sorting", 3, search.requireView())
        val sheet = app.shown().filterIsInstance<SortingSheetFragment>().single().dialog!!.window!!.decorView
        views(sheet).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "Sort by price za" }.performClick()
        app.idle(5)
        assertTrue(results().toString(), results().indexOf("Dallah Coffee Pot") in 0 until results().indexOf("Saudi Coffee Blend"))
    }

    @Test
    fun aFullSearchLoadsItsNextPageOnScroll() {
        val search = openSearch()
        submit(search, "tea") // 12 products: a page of 10 and one of 2
        val recycler = search.viewBinding!!.productsRecycler
        val results = { (recycler.adapter as ProductGridAdapter).products.map { it.name } }
        assertEquals(results().toString(), 10, results().size)
        recycler.scrollToPosition(9)
        app.idle(5)
        assertEquals(results().toString(), 12, results().toSet().size)
        assertTrue(results().toString(), "Cinnamon Tea" in results())
    }

    @Test
    fun theFiltersSheetAndAChipNarrowTheResults() {
        val search = openSearch()
        submit(search, "coffee")
        val bar = search.viewBinding!!.filtersView
        val results = { (search.viewBinding!!.productsRecycler.adapter as ProductGridAdapter).products.map { it.name } }
        app.click("Filter", 5, bar) // the whole filters sheet
        app.click("Brand", 3, app.sheet())
        app.sheet().requestLayout()
        app.idle(1)
        app.click("Sahra Crafts", 2, app.sheet())
        app.click("Show Results", 5, app.sheet())
        assertEquals(listOf("Cardamom Coffee Beans"), results())
        app.click("Brand", 3, bar) // the chip's own sheet: the brand taken out again
        app.click("Sahra Crafts", 2, app.sheet())
        app.click("Show Results", 5, app.sheet())
        assertTrue(results().toString(), results().containsAll(listOf("Saudi Coffee Blend", "Cardamom Coffee Beans")))
    }

    /** Starts the app and opens search from the home page's search button. */
    private fun openSearch(): SearchFragment {
        app = AppRun()
        app.idle(3)
        views(app.activity.window.decorView).first { it.contentDescription == "search" && it.isShown }.performClick()
        app.idle(5)
        return app.screen()
    }

    /** Types [query] into the search bar and submits it, which lists the full results. */
    private fun submit(search: SearchFragment, query: String) {
        val input = input(search)
        input.requestFocus()
        input.setText(query)
        app.idle(3)
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        app.idle(5)
    }

    /** The search screen's own bar (the toolbar's categories bar stands beside it). */
    private fun input(search: SearchFragment) = views(search.requireView()).filterIsInstance<EditText>()
        .first { field -> field.isShown && generateSequence(field.parent) { it.parent }.none { it is CategoriesAndSearchView } }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
