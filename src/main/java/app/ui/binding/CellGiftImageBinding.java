/*
 * Holds typed references to the shapeable image, the two plain image views and the constraint root
 * of the gift-image cell, for code that inflates that layout or binds a view from it. This class
 * loads no images. executeBindings only clears the dirty flag that invalidateAll set, and every
 * setVariable call returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of cell_gift_image; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellGiftImageBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ShapeableImageView image;
    public final AppCompatImageView view2;
    public final ImageView view3;
    public final ConstraintLayout rootLayout;

    public CellGiftImageBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView image, AppCompatImageView view2, ImageView view3, ConstraintLayout rootLayout) {
        // Passes zero observable fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.image = image;
        this.view2 = view2;
        this.view3 = view3;
        this.rootLayout = rootLayout;
    }

    public static CellGiftImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_gift_image, root, attachToRoot);
    }

    public static CellGiftImageBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false, so the view is returned unattached and
        // without parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.cell_gift_image, null, false);
    }

    public static CellGiftImageBinding bind(View view) {
        // The cast throws ClassCastException if the view's binding is of another class.
        return (CellGiftImageBinding) DataBindingUtil.bind(view);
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
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // under, so the answer reflects the latest call.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
