/*
 * Declares the two views of fragment_host_login: an icon and the FragmentContainerView that
 * fragments are placed in. The constructor stores what the mapper-built subclass passes in. The
 * factories delegate to DataBindingUtil, and getFragmentContainer returns the same container
 * object as the field.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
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

    public static HostLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_host_login, root, attachToRoot);
    }

    public static HostLoginBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_host_login, null, false);
    }

    public static HostLoginBinding bind(View view) {
        // Casts the binding that DataBindingUtil finds or builds for the view; a view from another
        // layout makes the cast fail.
        return (HostLoginBinding) DataBindingUtil.bind(view);
    }

    /** The option click listener's name for the login host's fragment container. */
    public FragmentContainerView getFragmentContainer() {
        return fragmentHostLogin3;
    }
}
