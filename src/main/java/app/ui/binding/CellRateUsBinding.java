/*
 * Binds the cell_rate_us layout without keeping any view references or variables. The class offers
 * only the inflate and bind entry points and a pending-rebind flag.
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

/** The bound views of cell_rate_us, as the mapper builds them. */
public class CellRateUsBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 and the constructor does not invalidate, so hasPendingBindings is true until
     * the first executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    /**
     * Takes the root first and the binding component last, unlike the other cells here; the base
     * is given zero observed fields.
     */
    public CellRateUsBinding(View root, int localFieldCount, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public static CellRateUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_rate_us, root, attachToRoot);
    }

    public static CellRateUsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_rate_us, null, false);
    }

    public static CellRateUsBinding bind(View view) {
        return (CellRateUsBinding) DataBindingUtil.bind(view);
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
