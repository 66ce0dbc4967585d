/*
 * Binds view_brand_info and exposes its one image view, which is also reachable through a getter
 * named for the brand banner. dirtyFlags is the only binding state. invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings clears it without touching the image. hasPendingBindings
 * reports whether the flag is non-zero. The static methods inflate or bind view_brand_info and
 * return this type.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/** The bound views of view_brand_info; the layout tags them binding_N by slot, so no view needs an id here. */
public class ViewBrandInfoBinding extends ViewDataBinding {
    /**
     * Left empty, so the image view is found only through its tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so no rebind is pending after construction.
     */
    public long dirtyFlags;
    /**
     * Final, so the same ImageView instance is returned by the getter for the life of the binding.
     */
    public final ImageView imageView1;

    public ViewBrandInfoBinding(DataBindingComponent bindingComponent, View root, ImageView imageView1) {
        super(bindingComponent, root, 0);
        this.imageView1 = imageView1;
    }

    /** The brand's banner image, as the brand view reads it. */
    public ImageView getIvBrandBanner() { return imageView1; }

    public static ViewBrandInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.view_brand_info, root, attachToRoot);
    }

    public static ViewBrandInfoBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root view's layout_ attributes are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.view_brand_info, null, false);
    }

    public static ViewBrandInfoBinding bind(View view) {
        // The cast throws ClassCastException if the view was bound to a different binding class.
        return (ViewBrandInfoBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The image is not set here. Whatever loads the banner must set it on imageView1
            // itself.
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
        // Requested after the lock is released, so executeBindings can take the lock when it runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }
}
