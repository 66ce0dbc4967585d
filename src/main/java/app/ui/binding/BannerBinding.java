package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that ListItemBinding binds, shared with the bindings built on it. */
public abstract class BannerBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;

    protected BannerBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
    }
}
