package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that SimpleTextBinding binds, shared with the bindings built on it. */
public abstract class SimpleTextBindingBase extends ViewDataBinding {
    public final ElmerioTextView value;

    protected SimpleTextBindingBase(DataBindingComponent bindingComponent, View root, ElmerioTextView value) {
        super(bindingComponent, root, 0);
        this.value = value;
    }
}
