/*
 * Holds the views of a scope row: a read-only container, a radio button for picking a branch, and
 * name and availability texts. Nothing here writes to those views. A rebind only clears the
 * pending flag that invalidateAll raised.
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
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioRadioButton;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of cell_scope_item; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellScopeItemBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0. invalidateAll sets it to 1 and executeBindings sets it back to 0, so after
     * construction it only ever holds those two values.
     */
    public long dirtyFlags;
    public final ConstraintLayout layoutReadOnly;
    public final ElmerioRadioButton rbSelectBranch;
    public final ElmerioTextView nameView;
    public final ElmerioTextView availabilityView;

    /**
     * The two text views share one type, so nameView and availabilityView must be passed in this
     * order, or each would hold the other's view.
     */
    public CellScopeItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layoutReadOnly, ElmerioRadioButton rbSelectBranch, ElmerioTextView nameView, ElmerioTextView availabilityView) {
        super(bindingComponent, root, 0);
        this.layoutReadOnly = layoutReadOnly;
        this.rbSelectBranch = rbSelectBranch;
        this.nameView = nameView;
        this.availabilityView = availabilityView;
    }

    public static CellScopeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_scope_item, root, attachToRoot);
    }

    public static CellScopeItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_scope_item, null, false);
    }

    public static CellScopeItemBinding bind(View view) {
        return (CellScopeItemBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag only, because no variable or observed field feeds these views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is already 1 when the rebind is scheduled, so hasPendingBindings stays true
        // until that rebind runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, and the false return tells the caller nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
