/*
 * Wraps the delete-search-history alert layout. The constructor finds the empty-state title and
 * description and the cancel and confirm buttons by id and passes them to
 * AlertDeleteSearchHistorySheetBinding. Nothing is bound into those views here; one dirty flag,
 * guarded by the instance lock, tracks whether a rebind is still due.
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

/** The binding the mapper builds for sheet_fragment_alert_delete_search_history; its views are found by id. */
public class SheetFragmentAlertDeleteSearchHistoryBinding extends AlertDeleteSearchHistorySheetBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 1, so
     * hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SheetFragmentAlertDeleteSearchHistoryBinding(View root) {
        // Lookups run on the root view, and an id the layout lacks yields null for that view.
        super((DataBindingComponent) null, root, root.findViewById(R.id.tvEmptyStateTitle), root.findViewById(R.id.tvEmptyStateDescription),
                root.findViewById(R.id.btnCancel), root.findViewById(R.id.btnConfirm));
        setRootTag(root);
        invalidateAll();
    }

    public static SheetFragmentAlertDeleteSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_alert_delete_search_history, root, attachToRoot);
    }

    public static SheetFragmentAlertDeleteSearchHistoryBinding inflate(LayoutInflater inflater) {
        // With no parent the view comes back unattached, and no parent layout params are applied
        // to it.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_alert_delete_search_history, null, false);
    }

    public static SheetFragmentAlertDeleteSearchHistoryBinding bind(View view) {
        return (SheetFragmentAlertDeleteSearchHistoryBinding) DataBindingUtil.bind(view);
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
        // The flag is set under the lock first, then a rebind is scheduled outside it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
