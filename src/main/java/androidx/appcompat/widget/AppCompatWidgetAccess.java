// Accessor for package-private members of appcompat's widgets that the app's merged code reads.
package androidx.appcompat.widget;

import android.app.SearchableInfo;
import android.database.Cursor;
import androidx.cursoradapter.widget.CursorAdapter;

public final class AppCompatWidgetAccess {
    private AppCompatWidgetAccess() {}

    /** The search manager's suggestions for the query, at most limit rows, through the search view's suggestions adapter. */
    public static Cursor getSearchManagerSuggestions(CursorAdapter suggestions, SearchableInfo searchable, String query, int limit) {
        return ((SuggestionsAdapter) suggestions).getSearchManagerSuggestions(searchable, query, limit);
    }
}
