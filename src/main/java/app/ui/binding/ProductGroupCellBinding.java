/*
 * Holds the four views of cell_product_group as public final fields for subclasses to set and
 * callers to read. Both inflate and bind go through DataBindingUtil, which returns the subclass
 * the mapper creates for the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of cell_product_group (a product group's image and two texts); ImageCardBindingImpl builds it. */
public abstract class ProductGroupCellBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView imageView;
    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;

    protected ProductGroupCellBinding(View root, ConstraintLayout rootLayout, ShapeableImageView imageView, ElmerioTextView titleText,
            ElmerioTextView subtitleText, DataBindingComponent bindingComponent) {
        // This constructor takes the root first and the binding component last but passes them to
        // ViewDataBinding in its own order. The 0 means there are no observable local fields.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ProductGroupCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_group, root, attachToRoot);
    }

    public static ProductGroupCellBinding bind(View view) {
        return (ProductGroupCellBinding) DataBindingUtil.bind(view);
    }
}
