/*
 * Binds view_blogs, which exposes no views and takes no variables. Its only state is dirtyFlags.
 * invalidateAll sets it to 1 and asks for a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is non-zero.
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

/** The bound views of view_blogs, as the mapper builds them. */
public class ViewBlogsBinding extends ViewDataBinding {
    /**
     * Empty, so nothing in this layout is found by id.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings returns true from construction until the
     * first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public ViewBlogsBinding(View root, int localFieldCount, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public static ViewBlogsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.view_blogs, root, attachToRoot);
    }

    public static ViewBlogsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_blogs, null, false);
    }

    public static ViewBlogsBinding bind(View view) {
        return (ViewBlogsBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The reset is the whole binding pass, because no view values are set.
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
            // Sets a single bit. It differs from the starting -1, but any non-zero value counts as
            // pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is ever reported as changed, so no field change causes a rebind.
        return false;
    }
}
