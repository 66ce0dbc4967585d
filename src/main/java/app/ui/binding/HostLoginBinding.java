package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.elmerio.views.widgets.ElmerioIcons;

/** The views of the layout that SectionIconBinding binds, shared with the bindings built on it. */
public abstract class HostLoginBinding extends ViewDataBinding {
    public final ElmerioIcons sheetFragmentDateWebview2;
    public final FragmentContainerView fragmentHostLogin3;

    protected HostLoginBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons sheetFragmentDateWebview2, FragmentContainerView fragmentHostLogin3) {
        super(bindingComponent, root, 0);
        this.sheetFragmentDateWebview2 = sheetFragmentDateWebview2;
        this.fragmentHostLogin3 = fragmentHostLogin3;
    }
}
