/*
 * Exposes the root ConstraintLayout of the cell_store_feature_title layout and binds no data.
 * Instances come from the inflate and bind helpers through the data binding library, or from the
 * constructor, which is given the view. One dirty flag drives the rebind cycle: invalidateAll sets
 * it to 1 and requests a rebind, executeBindings sets it back to 0, and hasPendingBindings is true
 * while it is nonzero.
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

/** The bound views of cell_store_feature_title; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellStoreFeatureTitleBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * 0 after construction because the constructor does not call invalidateAll, so no rebind is
     * pending until something invalidates.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public CellStoreFeatureTitleBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public static CellStoreFeatureTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.cell_store_feature_title, root, attachToRoot);
    }

    public static CellStoreFeatureTitleBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_store_feature_title, null, false);
    }

    public static CellStoreFeatureTitleBinding bind(View view) {
        return (CellStoreFeatureTitleBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound from data, the pass only clears the flag.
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
        // No variables, so false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
