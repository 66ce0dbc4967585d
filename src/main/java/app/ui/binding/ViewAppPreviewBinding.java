/*
 * Binds view_app_preview, exposing its single text view, and tracks whether a rebind is pending.
 * invalidateAll sets dirtyFlags to 1 and requests a rebind. executeBindings clears the flag and
 * sets no view values, and hasPendingBindings reports whether the flag is non-zero. No variables
 * are accepted, so the text view keeps whatever the layout or the caller gives it.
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

/** The bound views of view_app_preview; the layout tags them binding_N by slot, so no view needs an id here. */
public class ViewAppPreviewBinding extends ViewDataBinding {
    /**
     * Empty map, so no view here is looked up by id.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at the long default of 0, so hasPendingBindings returns false until invalidateAll
     * runs.
     */
    public long dirtyFlags;
    public final ElmerioTextView textView;

    public ViewAppPreviewBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public static ViewAppPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_app_preview, root, attachToRoot);
    }

    public static ViewAppPreviewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_app_preview, null, false);
    }

    public static ViewAppPreviewBinding bind(View view) {
        return (ViewAppPreviewBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        // The lock keeps this reset and the write in invalidateAll from interleaving when they run
        // on different threads.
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
        // The rebind is requested after the lock is released, so the scheduled executeBindings can
        // take the same lock without waiting on this call.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id belongs to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever schedules a rebind.
        return false;
    }
}
