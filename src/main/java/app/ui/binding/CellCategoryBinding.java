/*
 * Binding for cell_category, built with four views. It hands them on to SectionItemBinding in that
 * class's order and also keeps them in its own final fields. It binds no variables: invalidateAll
 * sets a one-bit dirty flag and schedules a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of cell_category; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellCategoryBinding extends SectionItemBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final View view1;
    public final RecyclerView view2;
    public final ElmerioIcons icons;
    public final ElmerioTextView view3;

    /**
     * Unlike the other constructors in this package, this one takes the root first and the
     * DataBindingComponent last, so callers must pass arguments in this order.
     */
    public CellCategoryBinding(View root, View view1, RecyclerView view2, ElmerioIcons icons, ElmerioTextView view3, DataBindingComponent bindingComponent) {
        // The order changes on the way up: the text view and icons go first, then the plain view
        // and the recycler. Keep the two lists in step when editing either one.
        super(bindingComponent, root, view3, icons, view1, view2);
        this.view1 = view1;
        this.view2 = view2;
        this.icons = icons;
        this.view3 = view3;
    }

    public static CellCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_category, root, attachToRoot);
    }

    public static CellCategoryBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_category, null, false);
    }

    public static CellCategoryBinding bind(View view) {
        return (CellCategoryBinding) DataBindingUtil.bind(view);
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
        // There are no variables, so this returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
