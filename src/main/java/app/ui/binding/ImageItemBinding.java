package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of the layout that ImageItemBinding2 binds, shared with the bindings built on it. */
public abstract class ImageItemBinding extends ViewDataBinding {
    public final ShapeableImageView imageView;

    protected ImageItemBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
