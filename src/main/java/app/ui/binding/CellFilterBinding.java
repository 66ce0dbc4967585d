/*
 * Gives typed access to the one text-with-icon view of the filter cell, after inflating that
 * layout or binding an existing view. This class writes nothing to the view, and it refuses every
 * variable offered through setVariable.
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
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The bound views of cell_filter, as the mapper builds them. */
public class CellFilterBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 rather than 0, so hasPendingBindings reports true on a new binding until its
     * first executeBindings resets the flag; invalidateAll later sets it to 1.
     */
    public long dirtyFlags = -1L;
    public final ElmerioTextWithIconView view1;

    public CellFilterBinding(DataBindingComponent bindingComponent, View root, ElmerioTextWithIconView view1) {
        super(bindingComponent, root, 0);
        this.view1 = view1;
    }

    public static CellFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_filter, root, attachToRoot);
    }

    public static CellFilterBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned root view is not attached
        // anywhere.
        return DataBindingUtil.inflate(inflater, R.layout.cell_filter, null, false);
    }

    public static CellFilterBinding bind(View view) {
        return (CellFilterBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; the view's text and icon stay as they were before the rebind.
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
}
