/*
 * Wraps an inflated cell_order_file row, whose root is a LinearLayout, and holds its name and
 * browse text views for the code that fills the row.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of an order file row: the file's name and the browse label. */
public final class ProductFileBinding implements ViewBinding {
    private final LinearLayout root;
    public final ElmerioTextView nameText;
    public final ElmerioTextView browseText;

    private ProductFileBinding(LinearLayout root, ElmerioTextView nameText, ElmerioTextView browseText) {
        this.root = root;
        this.nameText = nameText;
        this.browseText = browseText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ProductFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.cell_order_file, parent, false);
        if (attachToParent) parent.addView(view);
        // The cast needs the layout's root to be a LinearLayout, and either text field is null if
        // its id is absent. With attachToParent true, the parent must be non-null for addView.
        return new ProductFileBinding((LinearLayout) view, view.findViewById(R.id.nameText), view.findViewById(R.id.browseText));
    }
}
