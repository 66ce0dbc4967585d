/*
 * Binding for cell_cart_text. It holds two text views, set once by its public constructor, and two
 * getters that return them under label and price names. It binds no data; the dirty flag set by
 * invalidateAll and cleared by executeBindings is its only state.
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
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of cell_cart_text; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellCartTextBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Nonzero only between invalidateAll and the next executeBindings.
     */
    public long dirtyFlags;
    public final ElmerioTextView view1;
    public final ElmerioTextView view2;

    public CellCartTextBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView view1, ElmerioTextView view2) {
        super(bindingComponent, root, 0);
        this.view1 = view1;
        this.view2 = view2;
    }

    public static CellCartTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, so the returned object is the binding for
        // cell_cart_text, cast by the return type.
        return DataBindingUtil.inflate(inflater, R.layout.cell_cart_text, root, attachToRoot);
    }

    public static CellCartTextBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_cart_text, null, false);
    }

    public static CellCartTextBinding bind(View view) {
        return (CellCartTextBinding) DataBindingUtil.bind(view);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The cart's item-count row names these views so (CartAdapter reads them under these names). */
    public ElmerioTextView getTvTotalLabel() {
        // The label name maps to the second view, view2, not the first. Swapping these would
        // switch which view each caller writes into.
        return view2;
    }

    /**
     * The price name maps to the first view, view1.
     */
    public ElmerioTextView getTvTotalPrice() {
        return view1;
    }
}
