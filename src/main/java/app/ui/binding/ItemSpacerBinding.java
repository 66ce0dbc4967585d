/*
 * Exposes the title, subtitle, image, container and two line views of
 * cell_product_laverne_as_list_shimmer as final fields. Subclasses fill them through the protected
 * constructor. The static factories inflate or bind that layout through DataBindingUtil, which
 * returns whichever binding class is registered for it. That class must extend this one for the
 * returned value to be usable under this type.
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

/** The views of the layout that ProductCardBinding binds, shared with the bindings built on it. */
public abstract class ItemSpacerBinding extends ViewDataBinding {
    public final ElmerioTextView titleView;
    public final View firstLine;
    public final View secondLine;
    public final ShapeableImageView imageView;
    public final ConstraintLayout container;
    public final ElmerioTextView subtitleView;

    protected ItemSpacerBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView titleView, View firstLine, View secondLine, ShapeableImageView imageView, ConstraintLayout container, ElmerioTextView subtitleView) {
        // No observable local fields are tracked, so the views are set only by code holding the
        // binding.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.imageView = imageView;
        this.container = container;
        this.subtitleView = subtitleView;
    }

    public static ItemSpacerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing the container lets the root take its layout params from it. attachToRoot decides
        // whether the view is also added.
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_laverne_as_list_shimmer, root, attachToRoot);
    }

    public static ItemSpacerBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent or attachment, so the caller must add the root to a container
        // before it can show.
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_laverne_as_list_shimmer, null, false);
    }

    public static ItemSpacerBinding bind(View view) {
        // Works only for a view inflated from cell_product_laverne_as_list_shimmer. A view of
        // another layout would yield a binding that does not fit this cast.
        return (ItemSpacerBinding) DataBindingUtil.bind(view);
    }
}
