/*
 * Concrete binding for fragment_host_login_laverne. It finds the close icon and the navigation
 * container by id, passes them to IconFragmentBindingBase, tags the root and schedules a first
 * binding pass. With no variables, executeBindings only clears the dirty flag, and setVariable and
 * onFieldChange always return false, so no variable or field change is ever accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;

/** The bound views of fragment_host_login_laverne (close icon and the login flow's container), as the mapper builds them. */
public class HostLoginLaverneBinding extends IconFragmentBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public HostLoginLaverneBinding(View root) {
        // The casts fix the argument types for the base constructor; a view with one of these ids
        // but a different class makes the cast throw a ClassCastException while binding.
        super((DataBindingComponent) null, root, (ElmerioIcons) root.findViewById(R.id.closeButton),
                (FragmentContainerView) root.findViewById(R.id.nav_signup_host_fragment_laverne));
        setRootTag(root);
        // Sets the flag to 1 and calls requestRebind, which schedules executeBindings to reset it
        // to 0.
        invalidateAll();
    }

    public static HostLoginLaverneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_host_login_laverne, root, attachToRoot);
    }

    public static HostLoginLaverneBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_host_login_laverne, null, false);
    }

    public static HostLoginLaverneBinding bind(View view) {
        return (HostLoginLaverneBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
