/*
 * Declares the five views of the square photo cell as final fields that a concrete data-binding
 * subclass fills through the protected constructor. The static inflate and bind methods go through
 * DataBindingUtil, which returns the concrete binding for the layout typed as this abstract class.
 * No observable fields are registered, so screens set text and images on the fields directly.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of cell_square_photos as the screens read them; CellSquarePhotosBinding is the binding the mapper builds for it. */
public abstract class SquareImageBinding extends ViewDataBinding {
    public final FrameLayout backgroundView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout mainView;
    public final ShapeableImageView rounderImage;
    public final ElmerioTextView tvTitle;

    protected SquareImageBinding(DataBindingComponent bindingComponent, View root, FrameLayout backgroundView, ConstraintLayout rootLayout, ConstraintLayout mainView, ShapeableImageView rounderImage, ElmerioTextView tvTitle) {
        // The third argument is the count of observable fields this binding watches; zero means no
        // field change ever triggers a rebind.
        super(bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.rootLayout = rootLayout;
        this.mainView = mainView;
        this.rounderImage = rounderImage;
        this.tvTitle = tvTitle;
    }

    public static SquareImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_square_photos, root, attachToRoot);
    }

    /**
     * With no parent and no attaching, the root gets no parent-derived layout params until a
     * caller adds it to a container.
     */
    public static SquareImageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_square_photos, null, false);
    }

    /**
     * The cast holds only for the root of cell_square_photos; a view from another data-bound
     * layout yields a different binding class and the cast throws ClassCastException.
     */
    public static SquareImageBinding bind(View view) {
        return (SquareImageBinding) DataBindingUtil.bind(view);
    }
}
