/*
 * Binds the section_logout layout through TaxBinding, holding no view fields of its own. Unlike
 * the other section bindings, its constructor tags the root view and invalidates itself at once,
 * so a pass is pending from creation. After that the dirty flag follows the same cycle:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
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

/** The bound views of section_logout, as the mapper builds them. */
public class SectionLogoutBinding extends TaxBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, a non-zero value, so hasPendingBindings is true from construction.
     * invalidateAll in the constructor then sets it to 1, still pending until executeBindings sets
     * 0.
     */
    public long mDirtyFlags = -1L;

    public SectionLogoutBinding(View root) {
        // No binding component is passed; the cast only selects the constructor overload for a
        // null argument.
        super((DataBindingComponent) null, root);
        // Tags the root view with this binding so that later lookups on that view find this
        // object.
        setRootTag(root);
        // Schedules the first binding pass straight away instead of waiting for a caller to
        // invalidate.
        invalidateAll();
    }

    public static SectionLogoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_logout, root, attachToRoot);
    }

    public static SectionLogoutBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_logout, null, false);
    }

    public static SectionLogoutBinding bind(View view) {
        return (SectionLogoutBinding) DataBindingUtil.bind(view);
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
            // True from construction until the first executeBindings, because the flag never
            // starts at zero here.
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
