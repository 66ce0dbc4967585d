package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that TextSectionBinding binds, shared with the bindings built on it. */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final ElmerioTextView cellSearchHistory1;

    protected ViewBindingBase(DataBindingComponent bindingComponent, View root, ElmerioTextView cellSearchHistory1) {
        super(bindingComponent, root, 0);
        this.cellSearchHistory1 = cellSearchHistory1;
    }
}
