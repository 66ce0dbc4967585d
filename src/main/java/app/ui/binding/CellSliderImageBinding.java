/*
 * Holds the three image views of the cell_slider_image layout, the first of them shapeable, so
 * callers can load images into them; no data variables are bound. Instances come from the static
 * inflate and bind helpers, which go through the data binding library, or from the public
 * constructor, which takes the views directly. One dirty flag marks a pending rebind:
 * invalidateAll sets it to 1 and schedules a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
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
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of cell_slider_image; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellSliderImageBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at 0 and the constructor never calls invalidateAll, so a fresh instance reports no
     * pending bindings.
     */
    public long dirtyFlags;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ShapeableImageView imageView1;

    public CellSliderImageBinding(View root, ImageView imageView2, ImageView imageView3, ShapeableImageView imageView1, DataBindingComponent bindingComponent) {
        // The last argument is the count of observed local fields. It is zero here, which matches
        // onFieldChange handling none.
        super(bindingComponent, root, 0);
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView1 = imageView1;
    }

    public static CellSliderImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_slider_image, root, attachToRoot);
    }

    public static CellSliderImageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_slider_image, null, false);
    }

    public static CellSliderImageBinding bind(View view) {
        return (CellSliderImageBinding) DataBindingUtil.bind(view);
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
        // Schedules executeBindings for a later frame instead of running it now.
        // executePendingBindings forces it sooner.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so false tells the caller the id was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
