/*
 * Wraps the single plain view of the conditional-offer start cell, reached by inflating that
 * layout or by binding a view that already shows it. No data passes through: setVariable and
 * onFieldChange refuse everything, and the invalidate-then-execute cycle only toggles the dirty
 * flag.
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

/** The bound views of cell_conditional_offer_start; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellConditionalOfferStartBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final View view1;

    public CellConditionalOfferStartBinding(DataBindingComponent bindingComponent, View root, View view1) {
        // Zero observable fields are registered with the data-binding base class, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.view1 = view1;
    }

    public static CellConditionalOfferStartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_conditional_offer_start, root, attachToRoot);
    }

    public static CellConditionalOfferStartBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_conditional_offer_start, null, false);
    }

    /**
     * Throws ClassCastException through the cast if the view belongs to a layout bound by another
     * class.
     */
    public static CellConditionalOfferStartBinding bind(View view) {
        return (CellConditionalOfferStartBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        // Schedules executeBindings after the flag is set, so hasPendingBindings reads true until
        // that run clears it.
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
