/*
 * Gives typed access to the radio group of the filter-category cell, obtained by inflating that
 * layout or by binding a view from it. The group is passed up to the parent binding and kept here
 * too. This class sets no checked state or children on the group itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/** The bound views of cell_filter_category; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellFilterCategoryBinding extends ItemFilterValuesBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final RadioGroup group;

    public CellFilterCategoryBinding(DataBindingComponent bindingComponent, View root, RadioGroup group) {
        // The parent binding's constructor must run first, so the group goes to it before this
        // class stores its own reference.
        super(bindingComponent, root, group);
        this.group = group;
    }

    public static CellFilterCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_filter_category, root, attachToRoot);
    }

    public static CellFilterCategoryBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_filter_category, null, false);
    }

    public static CellFilterCategoryBinding bind(View view) {
        return (CellFilterCategoryBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole rebind; the lock keeps it consistent with
            // hasPendingBindings and invalidateAll.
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
        // Asks the runtime to run executeBindings later; until then the flag stays 1.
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
