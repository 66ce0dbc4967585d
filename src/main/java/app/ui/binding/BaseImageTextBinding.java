/*
 * Holds the three views of cell_square_photos_circle, a container, a shaped image and a title, as
 * final fields set by a subclass constructor. The static inflate and bind methods hand the work to
 * DataBindingUtil, which returns the binding that the mapper builds for that layout.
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

/** The views of the layout that ImageTextBinding binds, shared with the bindings built on it. */
public abstract class BaseImageTextBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final ShapeableImageView rounderImage;
    public final ElmerioTextView tvTitle;

    protected BaseImageTextBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout containerLayout, ShapeableImageView rounderImage, ElmerioTextView tvTitle) {
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
        this.rounderImage = rounderImage;
        this.tvTitle = tvTitle;
    }

    public static BaseImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; in either case a non-null
        // root supplies the layout params.
        return DataBindingUtil.inflate(inflater, R.layout.cell_square_photos_circle, root, attachToRoot);
    }

    public static BaseImageTextBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_square_photos_circle, null, false);
    }

    /**
     * The cast throws ClassCastException if the view's binding is not a BaseImageTextBinding.
     */
    public static BaseImageTextBinding bind(View view) {
        return (BaseImageTextBinding) DataBindingUtil.bind(view);
    }
}
