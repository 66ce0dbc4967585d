/*
 * Binds view_product_grid_shimmer through DataBindingUtil, which returns the binding the mapper
 * creates for that layout, and keeps a one-bit dirty flag in place of bound data. invalidateAll
 * sets the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * it. No variables or observable fields are accepted.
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
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/** The binding the mapper builds for view_product_grid_shimmer. */
public class ProductGridShimmerBinding extends SallaProductsGridShimmerBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so a new binding reports nothing pending until invalidateAll runs.
     */
    public long dirtyFlags;

    public ProductGridShimmerBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout) {
        super(bindingComponent, root, rootLayout, recyclerView, shimmerFrameLayout);
    }

    public static ProductGridShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_grid_shimmer, root, attachToRoot);
    }

    public static ProductGridShimmerBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_grid_shimmer, null, false);
    }

    public static ProductGridShimmerBinding bind(View view) {
        // The cast throws ClassCastException if the mapper returns another binding class for this
        // view's layout.
        return (ProductGridShimmerBinding) DataBindingUtil.bind(view);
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
        // This is set under the same lock that executeBindings and hasPendingBindings use. For
        // example, after invalidateAll hasPendingBindings returns true, and once the requested
        // rebind runs executeBindings it returns false.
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
