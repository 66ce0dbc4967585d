/*
 * Gives typed access to the image and auto-sizing text of the conditional-offer free-product cell,
 * either by inflating its layout or by binding an existing view. This class writes nothing to
 * those views. invalidateAll marks the binding dirty and schedules a rebind, and executeBindings
 * only clears that mark.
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
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of cell_conditional_offer_free_product; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellConditionalOfferFreeProductBinding extends ItemDiscountBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ShapeableImageView view1;
    public final ElmerioAutoTextSizeView view2;

    /**
     * Hands both views to the parent binding first, as Java requires, then keeps its own
     * references in this class's fields.
     */
    public CellConditionalOfferFreeProductBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView view1, ElmerioAutoTextSizeView view2) {
        super(bindingComponent, root, view1, view2);
        this.view1 = view1;
        this.view2 = view2;
    }

    public static CellConditionalOfferFreeProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_conditional_offer_free_product, root, attachToRoot);
    }

    /**
     * Same as the three-argument form with a null parent and attachToRoot false, so the view gets
     * no layout params from a parent and stays detached.
     */
    public static CellConditionalOfferFreeProductBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_conditional_offer_free_product, null, false);
    }

    /**
     * The cast throws ClassCastException if the view was inflated from a layout whose binding is
     * another class.
     */
    public static CellConditionalOfferFreeProductBinding bind(View view) {
        return (CellConditionalOfferFreeProductBinding) DataBindingUtil.bind(view);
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
