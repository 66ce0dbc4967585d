package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of the layout that ImageTextBinding binds, shared with the bindings built on it. */
public abstract class BaseImageTextBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final ShapeableImageView imageView;
    public final ElmerioTextView textView;

    protected BaseImageTextBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout containerLayout, ShapeableImageView imageView, ElmerioTextView textView) {
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
