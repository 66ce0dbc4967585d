/*
 * Holds the 3D-image screen's close icon, image view, layout and web viewer, plus one dirty flag;
 * the class is concrete, so it both declares the views and runs the binding cycle. With no
 * variables and no observed fields, executeBindings only clears the flag. invalidateAll sets it
 * and requests a rebind, and hasPendingBindings reports it. The constructor does not call
 * invalidateAll, so the flag stays -1 and a rebind counts as pending until the first
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.ElmerioWebView;

/** The bound views of fragment_3d_image, as the mapper builds them. */
public class Fragment3dImageBinding extends ViewDataBinding {
    /**
     * Nothing in this class adds entries to this table.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set: the binding is pending from construction.
     */
    public long dirtyFlags = -1L;
    public final ImageView close;
    /**
     * Typed as plain View, so only View methods apply to the image.
     */
    public final View image;
    public final ConstraintLayout layout;
    public final ElmerioWebView viewer;

    public Fragment3dImageBinding(DataBindingComponent bindingComponent, View root, ImageView close, View image, ConstraintLayout layout, ElmerioWebView viewer) {
        // Zero observed fields, so onFieldChange always answers false.
        super(bindingComponent, root, 0);
        this.close = close;
        this.image = image;
        this.layout = layout;
        this.viewer = viewer;
    }

    public static Fragment3dImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_3d_image, root, attachToRoot);
    }

    public static Fragment3dImageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_3d_image, null, false);
    }

    public static Fragment3dImageBinding bind(View view) {
        return (Fragment3dImageBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock that hasPendingBindings and invalidateAll also take.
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
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
