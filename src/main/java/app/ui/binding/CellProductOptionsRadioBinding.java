/*
 * Holds the header and options layouts of a radio options cell, exactly as passed to the
 * constructor. The binding moves no data. executeBindings only clears dirtyFlags, setVariable
 * accepts no id and onFieldChange observes nothing, so neither layout is changed here. The
 * constructor does not invalidate, so nothing is pending until invalidateAll runs.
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

/** The bound views of cell_product_options_radio; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellProductOptionsRadioBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Zero at construction, 1 after invalidateAll and 0 again after each pass.
     */
    public long dirtyFlags;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout optionsLayout;

    /**
     * Both parameters are ConstraintLayout, so swapping the arguments compiles and crosses the two
     * fields without any error.
     */
    public CellProductOptionsRadioBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout headerLayout, ConstraintLayout optionsLayout) {
        // 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.optionsLayout = optionsLayout;
    }

    public static CellProductOptionsRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params; attachToRoot true also adds the cell to it.
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_options_radio, root, attachToRoot);
    }

    public static CellProductOptionsRadioBinding inflate(LayoutInflater inflater) {
        // The cell is inflated detached, and its root's layout params are not resolved against a
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_options_radio, null, false);
    }

    public static CellProductOptionsRadioBinding bind(View view) {
        // The cast throws ClassCastException if the view's binding belongs to another class.
        return (CellProductOptionsRadioBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all the pass does.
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
        // Every variable id is refused, so the call has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
