/*
 * Finds the condition text, amount text and separator of a prize terms cell by id and holds them
 * with the cell's root. inflate builds the layout and then calls bind, so both entry points end in
 * the same lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of cell_prize_terms (PrizeTermsCell): a prize condition, its amount and the separator under it. */
public final class PrizeTermsCellBinding implements ViewBinding {
    private final View root;
    public final ElmerioTextView conditionTV;
    public final ElmerioTextView currencySymbolTV;
    public final View separator;

    private PrizeTermsCellBinding(View root) {
        this.root = root;
        this.conditionTV = root.findViewById(R.id.condition_tv);
        this.currencySymbolTV = root.findViewById(R.id.currency_symbol_tv);
        this.separator = root.findViewById(R.id.prize_terms_separator);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PrizeTermsCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attaching is asked for. That way the cell itself is
        // returned, not the parent.
        View root = inflater.inflate(R.layout.cell_prize_terms, parent, false);
        // When attaching, the cell becomes the parent's last child. parent must not be null here
        // or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrizeTermsCellBinding bind(View view) {
        // Builds a new instance on each call. Any id missing under view leaves its field null.
        return new PrizeTermsCellBinding(view);
    }
}
