/*
 * Binds view_category_tab, which exposes no views and takes no variables. dirtyFlags starts with
 * every bit set, so hasPendingBindings is true until the first executeBindings resets it to 0.
 * After that, only invalidateAll sets it again, to 1, and requests a rebind. The static methods
 * inflate or bind view_category_tab and return this type.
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

/** The bound views of view_category_tab, as the mapper builds them. */
public class ViewCategoryTabBinding extends ViewDataBinding {
    /**
     * Empty, so no slot is found by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The value -1 has all 64 bits set, so any non-zero check treats the binding as pending from
     * construction.
     */
    public long dirtyFlags = -1L;

    public ViewCategoryTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, int arg3) {
        // The base receives 0 observed fields, so onFieldChange is never called for this binding.
        super(bindingComponent, root, 0);
    }

    public static ViewCategoryTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.view_category_tab, root, attachToRoot);
    }

    public static ViewCategoryTabBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_category_tab, null, false);
    }

    public static ViewCategoryTabBinding bind(View view) {
        // The cast throws ClassCastException if the view was bound to a different binding class.
        return (ViewCategoryTabBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view values are set.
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
            // Any non-zero value counts as pending, so setting 1 instead of -1 makes no difference
            // to hasPendingBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
