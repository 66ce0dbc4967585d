/*
 * Holds the views of a selected-date row: an icon, the root layout, a plain view and two text
 * views. The constructor passes four of them to ItemDateBinding and keeps its own reference to all
 * five. No variables are bound, so a rebind only clears the pending flag.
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
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of cell_selected_date; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellSelectedDateBinding extends ItemDateBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll.
     */
    public long dirtyFlags;
    public final ElmerioIcons icons4;
    public final ConstraintLayout rootLayout;
    public final View view3;
    public final ElmerioTextView textView2;
    public final ElmerioTextView textView5;

    public CellSelectedDateBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons icons4, ConstraintLayout rootLayout, View view3, ElmerioTextView textView2, ElmerioTextView textView5) {
        // The parent gets textView2, view3, icons4, textView5 in that order, which differs from
        // this constructor's order, and rootLayout is not passed to it at all. The two text views
        // share a type, so a swap would compile unnoticed.
        super(bindingComponent, root, textView2, view3, icons4, textView5);
        this.icons4 = icons4;
        this.rootLayout = rootLayout;
        this.view3 = view3;
        this.textView2 = textView2;
        this.textView5 = textView5;
    }

    public static CellSelectedDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_selected_date, root, attachToRoot);
    }

    public static CellSelectedDateBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_selected_date, null, false);
    }

    public static CellSelectedDateBinding bind(View view) {
        return (CellSelectedDateBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; no variable feeds these views.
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
        // The flag is set first, so the requested rebind sees pending work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
