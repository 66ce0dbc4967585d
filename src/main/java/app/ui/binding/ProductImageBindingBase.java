/*
 * Holds four views as public final fields, each set once by the constructor; subclasses supply the
 * views and the binding component.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of the layout that ProductImageBinding binds, shared with the bindings built on it. */
public abstract class ProductImageBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat layout;
    public final ShapeableImageView imageView;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;

    protected ProductImageBindingBase(DataBindingComponent bindingComponent, View root, LinearLayoutCompat layout, ShapeableImageView imageView, ElmerioTextView titleView, ElmerioTextView subtitleView) {
        // The 0 is the local field count given to ViewDataBinding, so this base observes no
        // fields.
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
