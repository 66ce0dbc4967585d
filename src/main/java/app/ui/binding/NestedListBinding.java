/*
 * Wraps nested_list, whose root view is itself the RecyclerView. The binding's root and its rv
 * field therefore hold the same object, and bind does no lookup by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

/** The views of nested_list: a loyalty group's row, one list of its steps. */
public final class NestedListBinding implements ViewBinding {
    private final RecyclerView root;
    public final RecyclerView rv;

    private NestedListBinding(RecyclerView root, RecyclerView rv) {
        this.root = root;
        this.rv = rv;
    }

    @Override
    public RecyclerView getRoot() {
        return root;
    }

    public static NestedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nested_list, parent, false);
        // When attachToParent is true, parent must not be null: addView on a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NestedListBinding bind(View root) {
        // Casts the root twice to RecyclerView. A layout whose root is any other view type throws
        // ClassCastException here.
        return new NestedListBinding((RecyclerView) root, (RecyclerView) root);
    }
}
