/*
 * Holds the three views of the settings screen (its root ConstraintLayout, the RecyclerView list
 * and the pull-to-refresh layout) and binds no values into them. No variable is accepted, no field
 * is observed, and a rebind only clears the dirty flag. The views arrive ready-made through the
 * constructor, while the two inflate methods and bind go through DataBindingUtil for
 * fragment_settings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/** The bound views of fragment_settings, as the mapper builds them. */
public class FragmentSettingsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true until executeBindings
     * first runs; invalidateAll sets it to 1 and executeBindings back to 0, each under this
     * object's lock.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final RecyclerView list;
    public final ElmerioSwipeToRefreshLayout swipe;

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView list, ElmerioSwipeToRefreshLayout swipe) {
        // Zero local fields means the binding observes nothing, which is why onFieldChange can
        // return false for every change.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.list = list;
        this.swipe = swipe;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot);
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, null, false);
    }

    public static FragmentSettingsBinding bind(View view) {
        return (FragmentSettingsBinding) DataBindingUtil.bind(view);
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

    /**
     * Returning false tells the caller that this layout does not use the variable, and that holds
     * for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
