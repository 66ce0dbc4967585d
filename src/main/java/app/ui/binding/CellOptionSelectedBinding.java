/*
 * Binds an image and two text views of cell_option_selected. It keeps them in its own fields and
 * passes them to the parent constructor in a different order. The inflate overloads and bind route
 * through DataBindingUtil with the cell_option_selected layout id. A single long flag records
 * whether a rebind is pending: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings sets it to 0.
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
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of cell_option_selected; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellOptionSelectedBinding extends ItemOptionBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ShapeableImageView image;
    public final ElmerioTextView view2;
    public final ElmerioTextView view3;

    /**
     * This constructor takes the image first and the two texts after it.
     */
    public CellOptionSelectedBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView image, ElmerioTextView view2, ElmerioTextView view3) {
        // The parent receives the first text, then the image, then the second text. Changing this
        // order changes which view the parent holds in each slot.
        super(bindingComponent, root, view2, image, view3);
        // The same three view objects are also kept here under this class's own names.
        this.image = image;
        this.view2 = view2;
        this.view3 = view3;
    }

    public static CellOptionSelectedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is added to the given parent.
        return DataBindingUtil.inflate(inflater, R.layout.cell_option_selected, root, attachToRoot);
    }

    public static CellOptionSelectedBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_option_selected, null, false);
    }

    public static CellOptionSelectedBinding bind(View view) {
        return (CellOptionSelectedBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock shared with invalidateAll and hasPendingBindings.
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
        // Requests the rebind that ends in executeBindings clearing the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
