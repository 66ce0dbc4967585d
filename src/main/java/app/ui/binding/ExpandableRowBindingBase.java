package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The views of the layout that IconRowBindingImpl binds, shared with the bindings built on it. */
public abstract class ExpandableRowBindingBase extends ViewDataBinding {
    public final ElmerioTextWithIconView elmerioTextWithIconView;
    public final ConstraintLayout constraintLayout;
    public final ElmerioIcons elmerioIcons;

    protected ExpandableRowBindingBase(DataBindingComponent bindingComponent, View root, ElmerioTextWithIconView elmerioTextWithIconView, ConstraintLayout constraintLayout, ElmerioIcons elmerioIcons) {
        super(bindingComponent, root, 0);
        this.elmerioTextWithIconView = elmerioTextWithIconView;
        this.constraintLayout = constraintLayout;
        this.elmerioIcons = elmerioIcons;
    }
}
