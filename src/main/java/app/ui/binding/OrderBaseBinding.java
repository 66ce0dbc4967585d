/*
 * Abstract base that holds six views of an order row: an image, two layouts, a divider and two
 * text views. A subclass constructor sets each of them once, with no observable fields. Its static
 * factories delegate to DataBindingUtil with R.layout.section_brands. The cast to OrderBaseBinding
 * succeeds only if the binding registered for that layout extends this class.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of the layout that OrderItemBinding binds, shared with the bindings built on it. */
public abstract class OrderBaseBinding extends ViewDataBinding {
    public final ShapeableImageView imageView;
    public final ConstraintLayout orderLayout;
    public final ConstraintLayout statusLayout;
    public final View divider;
    public final ElmerioTextView statusTxt;
    public final ElmerioTextView totalTxt;

    /**
     * Subclasses pass the views in this parameter order. Zero tells the base there are no
     * observable fields to watch.
     */
    protected OrderBaseBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView imageView, ConstraintLayout orderLayout, ConstraintLayout statusLayout, View divider, ElmerioTextView statusTxt, ElmerioTextView totalTxt) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.orderLayout = orderLayout;
        this.statusLayout = statusLayout;
        this.divider = divider;
        this.statusTxt = statusTxt;
        this.totalTxt = totalTxt;
    }

    public static OrderBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_brands, root, attachToRoot);
    }

    public static OrderBaseBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and no parent layout params apply.
        return DataBindingUtil.inflate(inflater, R.layout.section_brands, null, false);
    }

    public static OrderBaseBinding bind(View view) {
        // Returns the binding already on the view if there is one, otherwise one created for it.
        // The cast throws ClassCastException for any other binding class.
        return (OrderBaseBinding) DataBindingUtil.bind(view);
    }
}
