/*
 * Finds the currency sheet's list and title by id under a given root, and inflates that layout so
 * that the constructor searches the layout's own root view rather than the parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of sheet_fragment_settings_currency: the currency sheet's title and currency list. */
public class CurrencySheetBinding extends SheetSettingsCurrencyBinding {
    public final RecyclerView recyclerView;
    public final ElmerioTextView titleText;

    public CurrencySheetBinding(View root) {
        super(root);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.titleText = root.findViewById(R.id.title_text);
    }

    public static CurrencySheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the layout's own root. When attaching, that
        // root is added to root afterwards, so root must not be null in that case.
        View view = inflater.inflate(R.layout.sheet_fragment_settings_currency, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new CurrencySheetBinding(view);
    }
}
