/*
 * Binds view_product_load_failure through DataBindingUtil and passes its retry image and three
 * texts up to SallaProductsErrorBinding. A single dirty flag, guarded by this object's lock,
 * stands in for bound data: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it.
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

/** The binding the mapper builds for view_product_load_failure. */
public class ProductLoadFailureBinding extends SallaProductsErrorBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so a fresh binding has nothing pending until invalidateAll runs.
     */
    public long dirtyFlags;

    public ProductLoadFailureBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView ivRetry, ElmerioTextView tvErrorMessage, ElmerioTextView errorMessage, ElmerioTextView tvRetry) {
        super(bindingComponent, root, ivRetry, tvErrorMessage, errorMessage, tvRetry);
    }

    public static ProductLoadFailureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_load_failure, root, attachToRoot);
    }

    public static ProductLoadFailureBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_load_failure, null, false);
    }

    public static ProductLoadFailureBinding bind(View view) {
        // The cast throws ClassCastException if the mapper returns another binding class for this
        // view's layout.
        return (ProductLoadFailureBinding) DataBindingUtil.bind(view);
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
        // Returns false for every id, so no variable can be set on this binding; onFieldChange
        // likewise reports no change.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
