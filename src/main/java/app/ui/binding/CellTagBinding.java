/*
 * Holds the root LinearLayoutCompat, the icon and the title of the cell_tag layout so callers can
 * fill them; no data variables are bound. Instances come from the inflate and bind helpers through
 * the data binding library, or from the constructor, which takes the views directly. One dirty
 * flag marks a pending rebind: invalidateAll sets it to 1 and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of cell_tag; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellTagBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * 0 after construction because the constructor does not call invalidateAll.
     */
    public long dirtyFlags;
    /**
     * Assigned from the constructor's rootView parameter, not from root, which goes to the
     * superclass.
     */
    public final LinearLayoutCompat root;
    public final ElmerioIcons icon;
    public final ElmerioTextView title;

    public CellTagBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootView, ElmerioIcons icon, ElmerioTextView title) {
        super(bindingComponent, root, 0);
        this.root = rootView;
        this.icon = icon;
        this.title = title;
    }

    public static CellTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_tag, root, attachToRoot);
    }

    public static CellTagBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_tag, null, false);
    }

    public static CellTagBinding bind(View view) {
        // The cast fails at run time if the view's layout is bound to another binding class.
        return (CellTagBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so the pass only clears the flag.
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
        // No variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
