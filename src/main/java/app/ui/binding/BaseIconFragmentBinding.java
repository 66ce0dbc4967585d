/*
 * Holds the views of fragment_host_edit_profile: the constructor keeps a close icon and a fragment
 * container, and the title view is looked up by id only when getTitleView is called. The static
 * inflate and bind methods hand the work to DataBindingUtil.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.elmerio.views.widgets.ElmerioIcons;

/** The views of the layout that IconFragmentBinding binds, shared with the bindings built on it. */
public abstract class BaseIconFragmentBinding extends ViewDataBinding {
    public final ElmerioIcons sheetFragmentDateWebview2;
    public final FragmentContainerView fragmentHostEditProfile3;

    protected BaseIconFragmentBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons sheetFragmentDateWebview2, FragmentContainerView fragmentHostEditProfile3) {
        // Passing zero local fields means nothing in this binding is observed, so no change made
        // here schedules a rebind by itself.
        super(bindingComponent, root, 0);
        this.sheetFragmentDateWebview2 = sheetFragmentDateWebview2;
        this.fragmentHostEditProfile3 = fragmentHostEditProfile3;
    }

    /** The header's close icon. */
    public ElmerioIcons getCloseButton() { return sheetFragmentDateWebview2; }

    /** The header's title, the layout's first slot view (not kept as a field). */
    public TextView getTitleView() { return getRoot().findViewById(R.id.fragment_host_store_2); }

    public static BaseIconFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_host_edit_profile, root, attachToRoot);
    }

    public static BaseIconFragmentBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached, so the caller must add the
        // returned root to a view group.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_host_edit_profile, null, false);
    }

    /**
     * Returns the binding for a view that was already inflated from this layout, cast to this
     * type, and throws ClassCastException if that binding is of another type.
     */
    public static BaseIconFragmentBinding bind(View view) {
        return (BaseIconFragmentBinding) DataBindingUtil.bind(view);
    }
}
