/*
 * Wraps item_product_list and exposes its price label, found by id once at construction. Instances
 * come only from inflate, because the constructor is private.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of item_product_list that the product item's quantity handler fills: its price label. */
public final class ItemProductListBinding implements ViewBinding {
    private final FrameLayout root;
    public final ElmerioTextView tvPrice;

    private ItemProductListBinding(FrameLayout root) {
        this.root = root;
        // The layout must hold an R.id.tvPrice view, since this lookup is the only source of the
        // label the quantity handler fills.
        this.tvPrice = root.findViewById(R.id.tvPrice);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ItemProductListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. The optional attach happens just below,
        // so a null parent is acceptable only when attachToParent is false.
        View view = inflater.inflate(R.layout.item_product_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The inflated root must be a FrameLayout, or this cast fails with ClassCastException.
        return new ItemProductListBinding((FrameLayout) view);
    }
}
