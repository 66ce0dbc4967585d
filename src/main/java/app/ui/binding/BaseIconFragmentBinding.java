package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.elmerio.views.widgets.ElmerioIcons;

/** The views of the layout that IconFragmentBinding binds, shared with the bindings built on it. */
public abstract class BaseIconFragmentBinding extends ViewDataBinding {
    public final ElmerioIcons sheetFragmentDateWebview2;
    public final FragmentContainerView fragmentHostEditProfile3;

    protected BaseIconFragmentBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons sheetFragmentDateWebview2, FragmentContainerView fragmentHostEditProfile3) {
        super(bindingComponent, root, 0);
        this.sheetFragmentDateWebview2 = sheetFragmentDateWebview2;
        this.fragmentHostEditProfile3 = fragmentHostEditProfile3;
    }
}
