package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that IconTextBinding2 binds, shared with the bindings built on it. */
public abstract class IconTextBindingBase extends ViewDataBinding {
    public final ElmerioIcons pinIcon;
    public final ElmerioTextView text;
    public final DataBindingComponent bindingComponent;

    protected IconTextBindingBase(DataBindingComponent bindingComponent, View root, ElmerioIcons pinIcon, ElmerioTextView text, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.pinIcon = pinIcon;
        this.text = text;
        this.bindingComponent = bindingComponent;
    }
}
