/*
 * Binds the product group sheet. The view-taking constructor maps the tree into four slots and
 * passes slots 1 to 3 to the parent as its title text, icon and list, then tags the root and marks
 * the binding dirty. Later rebinds only clear the dirty flag, since no variables or observed
 * fields feed this binding.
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

/** The bound views of sheet_fragment_product_group, as the mapper builds them. */
public class SheetProductGroupBinding extends ProductGroupSheetBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public SheetProductGroupBinding(View root) {
        // Slot 0 is not read here. Slots 1, 2 and 3 must exist, so the array length is 4.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private SheetProductGroupBinding(View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view mapped to that slot is of another type,
        // so the slot order must match the parent's parameter order.
        super((DataBindingComponent) null, root, (ElmerioTextView) bindings[1], (ElmerioIcons) bindings[2], (RecyclerView) bindings[3]);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    public static SheetProductGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_product_group, root, attachToRoot);
    }

    public static SheetProductGroupBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_product_group, null, false);
    }

    public static SheetProductGroupBinding bind(View view) {
        return (SheetProductGroupBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
