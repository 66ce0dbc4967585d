/*
 * Binds the section layout cell_loyalty_point_info_section. It holds two ConstraintLayouts, a
 * RecyclerView and two text views. The constructor stores each view in a final field, and the
 * views are created either by inflate or by bind on an existing root. The binding carries no
 * variables and observes no fields. Its only state is a long dirty flag, which invalidateAll sets
 * to 1 before requesting a rebind and executeBindings returns to 0, both under the lock on this.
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
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of cell_loyalty_point_info_section; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellLoyaltyPointInfoSectionBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ConstraintLayout layout;
    public final ConstraintLayout rootLayout;
    /**
     * Nothing in this class sets an adapter or layout manager on this RecyclerView; the code using
     * the binding must supply them.
     */
    public final RecyclerView view1;
    public final ElmerioTextView view2;
    public final ElmerioTextView view3;

    public CellLoyaltyPointInfoSectionBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, ConstraintLayout rootLayout, RecyclerView view1, ElmerioTextView view2, ElmerioTextView view3) {
        // Passing 0 means no observable-field slots are reserved for this binding.
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.rootLayout = rootLayout;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    public static CellLoyaltyPointInfoSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The two ConstraintLayouts come back already assigned to layout and rootLayout.
        return DataBindingUtil.inflate(inflater, R.layout.cell_loyalty_point_info_section, root, attachToRoot);
    }

    public static CellLoyaltyPointInfoSectionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_loyalty_point_info_section, null, false);
    }

    public static CellLoyaltyPointInfoSectionBinding bind(View view) {
        return (CellLoyaltyPointInfoSectionBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written during a rebind; only the pending state is reset.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: a fresh inflate followed by invalidateAll gives 1, so this is true; after
            // executeBindings it gives 0, so this is false.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind is requested after the flag is set and the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable passed in is refused, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
