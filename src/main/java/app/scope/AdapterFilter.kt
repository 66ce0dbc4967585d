/*
 * A Filter with two behaviours, chosen by the constructor that made it. Built with a
 * StoreScopeAdapter, it matches scope names case-insensitively and hands the matches to that
 * adapter's filteredScopes, then notifies the adapter and its onItemsChanged callback. Built with
 * no arguments, it expects owner to be appcompat's SuggestionsAdapter and runs that adapter's
 * suggestion query, reading two of its private fields by reflection, then swaps in the resulting
 * cursor. As with any Filter, performFiltering runs on a worker thread and publishResults on the
 * main thread.
 */
package app.scope

import android.database.Cursor
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.app.SearchableInfo
import androidx.appcompat.widget.AppCompatWidgetAccess
import androidx.cursoradapter.widget.CursorAdapter
import com.elmerio.models.StoreScope
import android.util.Log

// mode 0 filters store scopes by name, mode 1 queries search suggestions
class AdapterFilter private constructor(val mode: Int) : Filter() {

    /**
     * In mode 1 this must be set before filtering; while owner is still null, the casts to
     * CursorAdapter throw.
     */
    var owner: Filterable? = null

    constructor(owner: StoreScopeAdapter) : this(0) {
        this.owner = owner
    }

    constructor() : this(1)

    /**
     * In mode 1 the owning CursorAdapter turns a chosen suggestion's cursor row into text; mode 0
     * keeps Filter's default conversion.
     */
    override fun convertResultToString(o: Any?): CharSequence {
        return when (mode) {
            1 -> (owner as CursorAdapter).convertToString(o as Cursor)
            else -> super.convertResultToString(o)
        }
    }

    override fun performFiltering(sequence: CharSequence?): FilterResults {
        return when (mode) {
            0 -> {
                // A null constraint becomes the string "null" here, so only a non-null empty query
                // shows every scope.
                val query = sequence.toString()
                val adapter = owner as StoreScopeAdapter
                // An empty query returns the adapter's items list itself, not a copy, so after
                // publishing, filteredScopes and items are the same list. Otherwise the query
                // "mall", for example, keeps "City Mall" and "MALL East" and drops any scope whose
                // name is null.
                val filtered = if (query.isEmpty()) {
                    adapter.items
                } else {
                    adapter.items
                        .filter { it.name?.contains(query, ignoreCase = true) == true }
                        .toCollection(ArrayList())
                }
                FilterResults().apply { values = filtered }
            }
            else -> {
                var cursor: Cursor? = null
                val suggestions = owner as CursorAdapter
                val view: View = suggestionsField(suggestions, "mSearchView") as View
                val query = sequence?.toString() ?: ""
                // Visibility 0 is View.VISIBLE, so the query runs only while the search view and
                // its window are both showing; otherwise the results stay empty.
                if (view.getVisibility() == 0 && view.windowVisibility == 0) {
                    try {
                        cursor = AppCompatWidgetAccess.getSearchManagerSuggestions(
                            suggestions, suggestionsField(suggestions, "mSearchable") as SearchableInfo?, query, QUERY_LIMIT
                        )
                        if (cursor != null) {
                            // The count is discarded here; reading it lets a cursor that computes
                            // its count lazily do that work on this worker thread.
                            cursor.getCount()
                        } else {
                            cursor = null
                        }
                    } catch (e: RuntimeException) {
                        // A query that throws a RuntimeException yields empty results; the
                        // exception is logged, not rethrown.
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e)
                        cursor = null
                    }
                }
                // Empty results carry count 0 and null values, which publishResults treats as a
                // signal to keep the current cursor.
                FilterResults().apply {
                    if (cursor != null) {
                        count = cursor.getCount()
                        values = cursor
                    } else {
                        count = 0
                        values = null
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
        when (mode) {
            0 -> {
                val adapter = owner as StoreScopeAdapter
                // Mode 0 filtering always puts an ArrayList in values, so this cast holds for
                // results from this filter.
                adapter.filteredScopes = results?.values as ArrayList<StoreScope>
                adapter.notifyDataSetChanged()
                // onItemsChanged is optional; when set, it receives the same list the adapter now
                // shows.
                adapter.onItemsChanged?.invoke(adapter.filteredScopes)
            }
            else -> {
                val cursorAdapter = owner as CursorAdapter
                val current = cursorAdapter.cursor
                val values = results!!.values
                // A null value, from an empty or failed query, keeps the cursor already shown, and
                // a cursor is never swapped for itself; changeCursor closes the cursor it
                // replaces.
                if (values != null && values !== current) {
                    cursorAdapter.changeCursor(values as Cursor)
                }
            }
        }
    }

    /** A private field of appcompat's search suggestions adapter, read reflectively (no public call gives it). */
    private fun suggestionsField(suggestions: CursorAdapter, name: String): Any? =
        Class.forName("androidx.appcompat.widget.SuggestionsAdapter").getDeclaredField(name)
            .apply { isAccessible = true }.get(suggestions)

    private companion object {
        /** The most suggestion rows one query asks for, as the suggestions adapter asks. */
        const val QUERY_LIMIT = 50
    }
}
