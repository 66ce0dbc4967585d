/*
 * Concrete binding for cell_action_order_options with no variables. It finds its two tagged views
 * by walking the inflated tree and hands them to ItemActionBinding. Its only state is a one-bit
 * dirty flag: invalidateAll sets it and asks for a rebind, and executeBindings clears it without
 * touching any view, so hasPendingBindings turns false after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The bound views of cell_action_order_options, as the mapper builds them. */
public class CellActionOrderOptionsBinding extends ItemActionBinding {
    /**
     * Nothing is added to this map here, so views are found only by their binding tags, not by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public CellActionOrderOptionsBinding(View root) {
        // Slot 0 is the container and slot 1 the icon text, matching the casts in the private
        // constructor.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private CellActionOrderOptionsBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, (ConstraintLayout) bindings[0], (ElmerioTextWithIconView) bindings[1]);
        // Clears the tag that mapBindings matched on, which frees the view's tag for other uses.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CellActionOrderOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_action_order_options, root, attachToRoot);
    }

    public static CellActionOrderOptionsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_action_order_options, null, false);
    }

    public static CellActionOrderOptionsBinding bind(View view) {
        return (CellActionOrderOptionsBinding) DataBindingUtil.bind(view);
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
