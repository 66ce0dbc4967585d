/*
 * Binds view_custom_toast: the constructor passes the toast image, the close icon, a progress bar
 * and the message text to its parent, which holds them. This class keeps only a dirty flag.
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it, and
 * hasPendingBindings reports whether it is non-zero. Nothing here sets the message or the image.
 * The static methods inflate or bind view_custom_toast.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding the mapper builds for view_custom_toast. */
public class ViewCustomToastBinding extends CustomToastBinding {
    /**
     * Empty, so views are matched by tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so nothing is pending after construction.
     */
    public long dirtyFlags;

    public ViewCustomToastBinding(DataBindingComponent bindingComponent, View root, ImageView imgToast, AppCompatImageView tvClose, ProgressBar progressBar, ElmerioTextView tvMessage) {
        // The close control is passed as tvClose even though it is an image view, and it must stay
        // in this position for the parent.
        super(bindingComponent, root, imgToast, tvClose, progressBar, tvMessage);
    }

    public static ViewCustomToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_toast, root, attachToRoot);
    }

    public static ViewCustomToastBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root view's layout_ attributes are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_toast, null, false);
    }

    public static ViewCustomToastBinding bind(View view) {
        // The cast throws ClassCastException if the view was bound to a different binding class.
        return (ViewCustomToastBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, so the message and image stay as the caller set them.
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
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change triggers a rebind.
        return false;
    }
}
