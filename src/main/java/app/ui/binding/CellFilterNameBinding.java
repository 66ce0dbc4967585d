/*
 * Holds typed references to the icon, text and plain view of the filter-name cell, for code that
 * inflates or binds that layout. The same three views also go to the parent binding. No data flows
 * through this class: executeBindings only resets the dirty flag that invalidateAll raised, and
 * setVariable rejects every id.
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
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of cell_filter_name; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellFilterNameBinding extends ItemFilterNameBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * 0 on a new binding, 1 after invalidateAll, and 0 again once executeBindings runs; guarded by
     * this object's monitor.
     */
    public long dirtyFlags;
    public final ElmerioIcons icons;
    public final ElmerioTextView view1;
    public final View view2;

    public CellFilterNameBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons icons, ElmerioTextView view1, View view2) {
        super(bindingComponent, root, icons, view1, view2);
        this.icons = icons;
        this.view1 = view1;
        this.view2 = view2;
    }

    public static CellFilterNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_filter_name, root, attachToRoot);
    }

    public static CellFilterNameBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): there is no parent and the view is not
        // attached.
        return DataBindingUtil.inflate(inflater, R.layout.cell_filter_name, null, false);
    }

    public static CellFilterNameBinding bind(View view) {
        return (CellFilterNameBinding) DataBindingUtil.bind(view);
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
        // False means the variable is unknown here, so the data-binding runtime stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is no change to react to.
        return false;
    }
}
