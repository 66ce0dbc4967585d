/*
 * View binding for cell_order_code. inflate builds the row without attaching it, attaches it when
 * asked, then finds the label and the code view by id and stores them with the LinearLayout root.
 * Nothing changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The views of an order code row: its label and the code. */
public final class OrderCodeBinding implements ViewBinding {
    private final LinearLayout root;
    public final ElmerioTextView codeViewLabel;
    public final ElmerioTextWithIconView tvCode;

    private OrderCodeBinding(LinearLayout root, ElmerioTextView codeViewLabel, ElmerioTextWithIconView tvCode) {
        this.root = root;
        this.codeViewLabel = codeViewLabel;
        this.tvCode = tvCode;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static OrderCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.cell_order_code, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(view);
        // Throws ClassCastException if the layout's root is not a LinearLayout. A missing id
        // leaves that field null.
        return new OrderCodeBinding((LinearLayout) view, view.findViewById(R.id.codeViewLabel), view.findViewById(R.id.tvCode));
    }
}
