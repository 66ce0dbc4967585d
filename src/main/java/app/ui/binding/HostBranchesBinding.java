/*
 * Concrete binding for fragment_host_branches. The constructor finds each view by id, hands them
 * to FragmentHostBranchesBinding, tags the root and schedules a first pass. No variables are
 * bound, so each pass only clears the dirty flag, and hasPendingBindings reports whether a pass is
 * still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/** The bound views of fragment_host_branches, as the mapper builds them; the views are found by their ids. */
public class HostBranchesBinding extends FragmentHostBranchesBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so a pending pass is reported even before invalidateAll runs. The value goes
     * from -1 to 1 after invalidateAll, then to 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public HostBranchesBinding(View root) {
        // findViewById yields null for an id missing from the inflated layout, and that null goes
        // to the base unchanged.
        super((DataBindingComponent) null, root, root.findViewById(R.id.bgTop), root.findViewById(R.id.bgBottom),
                root.findViewById(R.id.btnBack), root.findViewById(R.id.tvTile), root.findViewById(R.id.ivLogo),
                root.findViewById(R.id.btnAddAddress));
        // Tags the root with this binding, so DataBindingUtil.bind and getBinding on the same view
        // return it instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    public static HostBranchesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_host_branches, root, attachToRoot);
    }

    public static HostBranchesBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_host_branches, null, false);
    }

    public static HostBranchesBinding bind(View view) {
        return (HostBranchesBinding) DataBindingUtil.bind(view);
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
