package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of the layout that EditProfileBinding binds, shared with the bindings built on it. */
public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final ShapeableImageView imageView;
    public final ElmerioTextView textView;
    public final ElmerioIcons icons;
    public final ElmerioEditText editText;
    public final ConstraintLayout layout;

    protected ProfileBaseBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView imageView, ElmerioTextView textView, ElmerioIcons icons, ElmerioEditText editText, ConstraintLayout layout) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.icons = icons;
        this.editText = editText;
        this.layout = layout;
    }
}
