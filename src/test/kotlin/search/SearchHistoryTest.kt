/*
 * Submits a query from the search screen's own bar with an Enter key down and up, then waits until
 * the fragment's searchHistoryDataStore flow yields a list holding it. Leaving and reopening
 * search must show the history list with the query; the clear button's confirm sheet must hide the
 * list and leave the stored history empty. openSearch clicks the first view described as "search"
 * and waits for a SearchFragment.
 */
package search

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.elmerio.features.ralbeZaFragment.views.CategoriesAndSearchView
import com.elmerio.features.store.search.SearchFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** A submitted query is kept and listed when search opens again; the clear button's sheet clears it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class SearchHistoryTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aSubmittedQueryIsKeptAndCleared() {
        app = AppRun()
        app.awaitText("Cart")
        openSearch()
        // The search screen's own bar (the toolbar's categories bar stands beside it)
        val input = app.edits(app.screen<SearchFragment>().requireView())
            .first { field -> generateSequence(field.parent) { it.parent }.none { it is CategoriesAndSearchView } }
        // The field takes focus before typing and the Enter events, as a user's would.
        input.requestFocus()
        input.setText("coffee")
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        val kept = app.screen<SearchFragment>().searchHistoryDataStore
        // first() takes the history's current value, so each await poll re-reads it until the
        // write lands.
        app.await("the query to be stored") { "coffee" in runBlocking { kept.fetchSearchHistory().first() } }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle(3)
        openSearch()
        // The reopened screen is fetched again rather than reusing the earlier fragment.
        val search = app.screen<SearchFragment>()
        val history = search.viewBinding!!.historyRecycler
        app.await("the kept query") { history.visibility == View.VISIBLE && "coffee" in app.texts(history) }
        app.click(search.viewBinding!!.btnClearSearchHistory, 3)
        app.click("Confirm", 3, app.sheet())
        // GONE, not just invisible, marks an empty history.
        app.await("the history to clear") { history.visibility == View.GONE }
        assertTrue(runBlocking { search.searchHistoryDataStore.fetchSearchHistory().first() }.isEmpty())
    }

    private fun openSearch() {
        app.views().first { it.contentDescription == "search" }.performClick()
        app.await("the search screen") { app.shown().any { it is SearchFragment } }
        app.idle(2)
    }
}
