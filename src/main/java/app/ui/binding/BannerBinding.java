/*
 * Holds the root ConstraintLayout of cell_product_old. It opens that layout by inflating it or by
 * fetching an existing view's binding, always through DataBindingUtil, which returns the concrete
 * subclass the mapper builds.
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

/** The views of the layout that ListItemBinding binds, shared with the bindings built on it. */
public abstract class BannerBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;

    /**
     * Zero observed fields; the layout view is kept as given.
     */
    protected BannerBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_old, root, attachToRoot);
    }

    public static BannerBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_old, null, false);
    }

    /**
     * The cast fails with a ClassCastException when the view's binding is of another type.
     */
    public static BannerBinding bind(View view) {
        return (BannerBinding) DataBindingUtil.bind(view);
    }
}
