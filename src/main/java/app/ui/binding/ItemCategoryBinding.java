/*
 * Inflates item_category and looks up its two views by id once, at construction, with no data
 * binding and no rebind cycle.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** A category cell of the custom-design categories grid (item_category): its framed picture and title, found by id. */
public final class ItemCategoryBinding implements ViewBinding {
    private final View rootView;
    public final ShapeableImageView ivCategory;
    public final ElmerioTextView tvTitle;

    private ItemCategoryBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null if the layout lacks the id, and the field then stays null.
        this.ivCategory = rootView.findViewById(R.id.ivCategory);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching still lets the parent supply the root's
        // layout params; attaching happens afterwards.
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return new ItemCategoryBinding(root);
    }
}
