/*
 * Concrete binding for fragment_host_menu. The constructor finds the bars, buttons, logo, loader
 * and main view by id, wraps the included maintenance view in its own MaintenanceBinding, and
 * passes everything to FragmentHostMenuBinding in the base's parameter order. The root is tagged
 * and a first pass is scheduled; with no variables bound, each pass only clears mDirtyFlags.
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

/** The binding the mapper builds for fragment_host_menu; its views are found by id. */
public class HostMenuBinding extends FragmentHostMenuBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero from the start, so hasPendingBindings returns true until the first executeBindings
     * sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public HostMenuBinding(View root) {
        // The maintenance view gets a new MaintenanceBinding built on it rather than a looked-up
        // one, and the nested views are reached through that object.
        super((DataBindingComponent) null, root, root.findViewById(R.id.appBarTop), root.findViewById(R.id.appBarBottom),
                root.findViewById(R.id.btnBack), root.findViewById(R.id.tvTile), root.findViewById(R.id.ivLogo),
                root.findViewById(R.id.btnSearch), root.findViewById(R.id.btnSettings), root.findViewById(R.id.loader),
                root.findViewById(R.id.mainView), new MaintenanceBinding(root.findViewById(R.id.maintenance)));
        setRootTag(root);
        invalidateAll();
    }

    public static HostMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_host_menu, root, attachToRoot);
    }

    public static HostMenuBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_host_menu, null, false);
    }

    public static HostMenuBinding bind(View view) {
        return (HostMenuBinding) DataBindingUtil.bind(view);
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
        // Schedules executeBindings; with the flag at 1, hasPendingBindings answers true until
        // that pass runs.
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
