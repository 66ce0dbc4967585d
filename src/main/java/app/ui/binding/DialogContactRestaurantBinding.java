/*
 * Binds the contact dialog's root and its list by id as a plain view binding, with no rebind
 * scheduling.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

/** The views of dialog_contact_restaurant: the restaurant's contact links list. */
public final class DialogContactRestaurantBinding implements ViewBinding {
    private final LinearLayout root;
    public final RecyclerView rvQuateTra;

    private DialogContactRestaurantBinding(LinearLayout root, RecyclerView rvQuateTra) {
        this.root = root;
        this.rvQuateTra = rvQuateTra;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogContactRestaurantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout's own root is returned. That root is added
        // to parent afterwards only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_contact_restaurant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogContactRestaurantBinding bind(View root) {
        // The root is cast to LinearLayout, so any other root type makes bind throw a
        // ClassCastException. The list is null if its id is absent.
        return new DialogContactRestaurantBinding((LinearLayout) root, root.findViewById(R.id.rvQuateTra));
    }
}
