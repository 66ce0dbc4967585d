/*
 * Exposes only the root LinearLayout of the empty state with image layout; any other view in it is
 * reached through that layout's children. It follows the same no-data pattern as the other layout
 * bindings: invalidateAll sets the flag and schedules a rebind, executeBindings clears it,
 * setVariable rejects every id and no observable fields are tracked.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/** The bound views of view_empty_state_with_image; the layout tags them binding_N by slot, so no view needs an id here. */
public class ViewEmptyStateWithImageBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Only 0 and 1 are written here, so hasPendingBindings is just a check for nonzero.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public ViewEmptyStateWithImageBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout) {
        // Zero observable fields are handed to the base class.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public static ViewEmptyStateWithImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_empty_state_with_image, root, attachToRoot);
    }

    public static ViewEmptyStateWithImageBinding inflate(LayoutInflater inflater) {
        // Returns a detached tree; the caller supplies the parent and its layout params.
        return DataBindingUtil.inflate(inflater, R.layout.view_empty_state_with_image, null, false);
    }

    public static ViewEmptyStateWithImageBinding bind(View view) {
        // The cast fails if the view was inflated from another layout.
        return (ViewEmptyStateWithImageBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The root layout is never changed by the binding; only the flag is reset.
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
        // Schedules executeBindings, which undoes the flag set just above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
