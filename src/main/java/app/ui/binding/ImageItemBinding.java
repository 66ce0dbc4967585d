/*
 * Exposes the single ShapeableImageView of cell_product_rated_image, both as a field and through
 * getIvImage, which returns the same object. The factories delegate to DataBindingUtil, so the
 * class actually returned is the one the mapper builds for that layout.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of the layout that ImageItemBinding2 binds, shared with the bindings built on it. */
public abstract class ImageItemBinding extends ViewDataBinding {
    public final ShapeableImageView imageView;

    protected ImageItemBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_rated_image, root, attachToRoot);
    }

    public static ImageItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_rated_image, null, false);
    }

    public static ImageItemBinding bind(View view) {
        // The cast fails for a view inflated from another layout whose binding is not an
        // ImageItemBinding.
        return (ImageItemBinding) DataBindingUtil.bind(view);
    }

    /** The rated image, under the name the image gallery reads. */
    public ShapeableImageView getIvImage() {
        return imageView;
    }
}
