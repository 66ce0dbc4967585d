/*
 * Binds seven views of cell_one_option_image. These are four image-type views, a plain View, an
 * icon widget and a title text view, each stored in a final field. The constructor takes them in
 * the same order as the fields. The static factories build or attach the binding through
 * DataBindingUtil with the cell_one_option_image layout id. No variable or observable field
 * exists. A long dirty flag, guarded by the lock on this, moves from 1 after invalidateAll to 0
 * after executeBindings and is what hasPendingBindings reports.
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
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of cell_one_option_image, under the names the image option adapter reads (the constructor takes them in their names' order); the layout tags them binding_N by slot, so no view needs an id here. */
public class CellOneOptionImageBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ImageView btnPlayOverlay;
    public final ImageView iv3d;
    /**
     * This field is typed as a plain View, not an ImageView.
     */
    public final View ivDottedBg;
    public final ShapeableImageView ivImage;
    /**
     * This field is an ElmerioIcons widget, not an ImageView like the other overlay fields.
     */
    public final ElmerioIcons ivOutOfStock;
    public final ImageView ivSelectedOverlay;
    public final ElmerioTextView tvTitle;

    /**
     * btnPlayOverlay, iv3d and ivSelectedOverlay share the ImageView type. Swapping any two of
     * those arguments still compiles but stores the views under the wrong names.
     */
    public CellOneOptionImageBinding(DataBindingComponent bindingComponent, View root, ImageView btnPlayOverlay, ImageView iv3d, View ivDottedBg, ShapeableImageView ivImage, ElmerioIcons ivOutOfStock, ImageView ivSelectedOverlay, ElmerioTextView tvTitle) {
        // Zero observable fields are declared, which is consistent with onFieldChange handling
        // none.
        super(bindingComponent, root, 0);
        this.btnPlayOverlay = btnPlayOverlay;
        this.iv3d = iv3d;
        this.ivDottedBg = ivDottedBg;
        this.ivImage = ivImage;
        this.ivOutOfStock = ivOutOfStock;
        this.ivSelectedOverlay = ivSelectedOverlay;
        this.tvTitle = tvTitle;
    }

    public static CellOneOptionImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_one_option_image, root, attachToRoot);
    }

    public static CellOneOptionImageBinding inflate(LayoutInflater inflater) {
        // This returns a binding whose root is not attached to any parent.
        return DataBindingUtil.inflate(inflater, R.layout.cell_one_option_image, null, false);
    }

    public static CellOneOptionImageBinding bind(View view) {
        return (CellOneOptionImageBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the pending state is reset; none of the seven views is changed here.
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
        // This is called outside the lock, after the flag has been set to 1.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change can mark this binding dirty.
        return false;
    }
}
