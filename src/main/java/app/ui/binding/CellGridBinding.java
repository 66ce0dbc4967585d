/*
 * Holds the four views of the cell_grid layout and builds itself from that layout through the data
 * binding library. The inflate overloads create the views and the binding together, and bind
 * attaches to a root that already exists. The views go both to the parent constructor and into
 * this class's own final fields. With no variables or observed fields, the dirty flag is the only
 * state: invalidateAll raises it to 1, executeBindings drops it to 0, and hasPendingBindings
 * reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.card.MaterialCardView;

/** The bound views of cell_grid; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellGridBinding extends GridBrandBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * 0 means nothing is pending and 1 means a rebind was requested. It is read and written only
     * under the lock on this, because Java does not guarantee that writes to a long are atomic
     * across threads without it.
     */
    public long dirtyFlags;
    public final MaterialCardView view1;
    public final AppCompatImageView view2;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView view3;

    public CellGridBinding(DataBindingComponent bindingComponent, View root, MaterialCardView view1, AppCompatImageView view2, ConstraintLayout rootLayout, ElmerioTextView view3) {
        // The parent receives the views in the same order this constructor takes them.
        super(bindingComponent, root, view1, view2, rootLayout, view3);
        this.view1 = view1;
        this.view2 = view2;
        this.rootLayout = rootLayout;
        this.view3 = view3;
    }

    public static CellGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_grid, root, attachToRoot);
    }

    public static CellGridBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's XML layout parameters are not
        // resolved against any parent. Use the other overload when they matter.
        return DataBindingUtil.inflate(inflater, R.layout.cell_grid, null, false);
    }

    public static CellGridBinding bind(View view) {
        return (CellGridBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole job, since nothing here writes values into the views.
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
        // This runs after the lock is released, so the lock is held only while the flag is
        // written.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the library that no variable id belongs to this layout, so every
        // setVariable call leaves the views unchanged.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
