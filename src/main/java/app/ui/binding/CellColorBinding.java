/*
 * Holds the six views of one colour option tile as final fields, set once by the public
 * constructor: two image views, an out-of-stock icon, a selection overlay, the tile layout and the
 * title. No data is bound through this class. The only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of cell_color, under the names the colour option adapter reads (the constructor takes them in their names' order); the layout tags them binding_N by slot, so no view needs an id here. */
public class CellColorBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Zero until invalidateAll first runs, since the constructor does not call it.
     */
    public long dirtyFlags;
    /**
     * The only field without a descriptive name; it has the same type as ivSelectedColor.
     */
    public final AppCompatImageView view1;
    public final ElmerioIcons ivOutOfStock;
    public final AppCompatImageView ivSelectedColor;
    public final ImageView ivSelectedOverlay;
    public final ConstraintLayout tile;
    public final ElmerioTextView tvTitle;

    public CellColorBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView view1, ElmerioIcons ivOutOfStock, AppCompatImageView ivSelectedColor, ImageView ivSelectedOverlay, ConstraintLayout tile, ElmerioTextView tvTitle) {
        // Zero observable local fields are registered, so onFieldChange never gets a field to
        // report.
        super(bindingComponent, root, 0);
        this.view1 = view1;
        this.ivOutOfStock = ivOutOfStock;
        this.ivSelectedColor = ivSelectedColor;
        this.ivSelectedOverlay = ivSelectedOverlay;
        this.tile = tile;
        this.tvTitle = tvTitle;
    }

    public static CellColorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the binding for cell_color, and the generic return type casts it.
        return DataBindingUtil.inflate(inflater, R.layout.cell_color, root, attachToRoot);
    }

    public static CellColorBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_color, null, false);
    }

    public static CellColorBinding bind(View view) {
        return (CellColorBinding) DataBindingUtil.bind(view);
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
            // Sets the flag under the same lock that hasPendingBindings reads it under, then
            // requests the rebind outside the lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
