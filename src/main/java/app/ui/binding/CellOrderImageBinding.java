/*
 * Binds cell_order_image and exposes a single view, productImage. The public constructor asks the
 * library to scan the root for tagged views, and the private constructor takes the image from the
 * resulting array. The root is then tagged with this binding and invalidated, so a first rebind is
 * requested. That rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.elmerio.R;

/** The bound views of cell_order_image, as the mapper builds them. */
public class CellOrderImageBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The -1 value is overwritten with 1 by the constructor's invalidateAll, and with 0 by
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public final ImageView productImage;

    public CellOrderImageBinding(View root) {
        // mapBindings walks the root's view tree into an array of 2 slots. sViewsWithIds supplies
        // any views to be found by id rather than by tag.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private CellOrderImageBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        // Slot 1 must hold an ImageView or this cast throws ClassCastException. Slot 0 is not read
        // here.
        this.productImage = (ImageView) bindings[1];
        // Stored after productImage is assigned, so a binding found through the root's tag already
        // has its image field set.
        setRootTag(root);
        invalidateAll();
    }

    public static CellOrderImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_order_image, root, attachToRoot);
    }

    public static CellOrderImageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_order_image, null, false);
    }

    public static CellOrderImageBinding bind(View view) {
        return (CellOrderImageBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does; productImage is left unchanged.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists in this layout, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
