/*
 * Binds five views of cell_loyalty_point_info: an icon widget, a plain View, two text views and a
 * text-with-icon widget. Each view is stored once in a final field. Inflation and binding go
 * through DataBindingUtil with the cell_loyalty_point_info layout id. Rebinding is tracked by one
 * long flag: invalidateAll sets it to 1 and calls requestRebind, executeBindings sets it to 0, and
 * hasPendingBindings compares it with 0. All three do so under the lock on this.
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
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The bound views of cell_loyalty_point_info; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellLoyaltyPointInfoBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ElmerioIcons icons;
    /**
     * This field is typed as a plain View, so callers get only View methods unless they cast it.
     */
    public final View view1;
    public final ElmerioTextView view2;
    /**
     * This widget is an ElmerioTextWithIconView rather than an ElmerioTextView like its
     * neighbours.
     */
    public final ElmerioTextWithIconView view3;
    public final ElmerioTextView view4;

    public CellLoyaltyPointInfoBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons icons, View view1, ElmerioTextView view2, ElmerioTextWithIconView view3, ElmerioTextView view4) {
        // The binding watches 0 observable fields, which matches the false returned by
        // onFieldChange.
        super(bindingComponent, root, 0);
        this.icons = icons;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    public static CellLoyaltyPointInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding is returned whether or not the root is attached to the parent.
        return DataBindingUtil.inflate(inflater, R.layout.cell_loyalty_point_info, root, attachToRoot);
    }

    public static CellLoyaltyPointInfoBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_loyalty_point_info, null, false);
    }

    public static CellLoyaltyPointInfoBinding bind(View view) {
        return (CellLoyaltyPointInfoBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work done, since no expression feeds these views.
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
            // Set under the lock so that hasPendingBindings, which reads under the same lock, sees
            // 1 at once.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind here.
        return false;
    }
}
