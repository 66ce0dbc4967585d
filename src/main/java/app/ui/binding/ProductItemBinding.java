/*
 * Wraps an item_tick_text view and looks up its tag name and count once. Both inflate overloads
 * end in bind, so each instance is built the same way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of item_tick_text, a tag chip: its name and count (TagViewHolder). */
public final class ProductItemBinding implements ViewBinding {
    private final View root;
    public final ElmerioTextView tvTag;
    public final ElmerioTextView tvTagCount;

    private ProductItemBinding(View root) {
        this.root = root;
        this.tvTag = root.findViewById(R.id.tv_tag);
        this.tvTagCount = root.findViewById(R.id.tv_tag_count);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ProductItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tick_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductItemBinding bind(View view) {
        // Accepts any view; tvTag and tvTagCount are null if the view lacks those ids.
        return new ProductItemBinding(view);
    }
}
