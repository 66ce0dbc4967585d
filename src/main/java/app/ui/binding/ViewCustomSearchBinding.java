/*
 * Binds view_custom_search: the constructor passes the clear and QR-code icons, the search text
 * field, a placeholder frame, a progress bar and the container to its parent. This class keeps
 * only a dirty flag. invalidateAll sets it to 1 and requests a rebind, executeBindings resets it
 * to 0 without touching any view, and hasPendingBindings reports whether it is non-zero. The
 * static methods inflate or bind view_custom_search and return this type.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;

/** The binding the mapper builds for view_custom_search. */
public class ViewCustomSearchBinding extends CustomSearchBinding {
    /**
     * Empty, so every slot is matched through its binding tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so nothing is pending after construction.
     */
    public long dirtyFlags;

    public ViewCustomSearchBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons btnClearSearch, ElmerioIcons btnQrCode, ElmerioEditText searchEditText, FrameLayout fakeLayout, ProgressBar progressBar, ConstraintLayout searchContainer) {
        // The two icons share a type, so passing them in the wrong order would swap the clear and
        // QR-code fields without any error.
        super(bindingComponent, root, btnClearSearch, btnQrCode, searchEditText, fakeLayout, progressBar, searchContainer);
    }

    public static ViewCustomSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_search, root, attachToRoot);
    }

    public static ViewCustomSearchBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root view's layout_ attributes are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_search, null, false);
    }

    public static ViewCustomSearchBinding bind(View view) {
        // The cast throws ClassCastException if the view was bound to a different binding class.
        return (ViewCustomSearchBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Query text, icon visibility and progress are not set here, so the caller must drive
            // those views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading the flag under the same lock as its writers means this check sees the latest
            // reset or invalidate.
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
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever triggers a rebind.
        return false;
    }
}
