/*
 * Declares an image, a text and a plain view for the cell_cart_color layout and exposes each one
 * again under a second name that points to the same object. Its static methods go through
 * DataBindingUtil, whose mapper returns the concrete binding for that layout, cast to this
 * abstract type.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of the layout that ImageTextBinding3 binds, shared with the bindings built on it. */
public abstract class DismissEvent extends ViewDataBinding {
    public final ShapeableImageView imageView;
    public final ElmerioTextView textView;
    public final View view;
    // The colour-option row's names: the swatch frame, the swatch and the separator.
    public final View itemView;
    public final ShapeableImageView iconView;
    public final ElmerioTextView tvSeparator;

    protected DismissEvent(DataBindingComponent bindingComponent, View root, ShapeableImageView imageView, ElmerioTextView textView, View view) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.view = view;
        // The aliases share instances: itemView is view, iconView is imageView and tvSeparator is
        // textView, so a change made through either name affects one view.
        this.itemView = view;
        this.iconView = imageView;
        this.tvSeparator = textView;
    }

    public static DismissEvent inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_cart_color, root, attachToRoot);
    }

    public static DismissEvent inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_cart_color, null, false);
    }

    public static DismissEvent bind(View view) {
        // For this cast to hold, the view must be the root of a cell_cart_color layout.
        return (DismissEvent) DataBindingUtil.bind(view);
    }
}
