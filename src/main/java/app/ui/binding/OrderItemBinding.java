/*
 * Holds the views of an order row: an image, two constraint layouts, a divider and two texts,
 * passed in ready-made and stored by the base. Its flag cycle is the bare one. invalidateAll()
 * sets bit 1 and requests a rebind, executeBindings() clears it, and hasPendingBindings() reports
 * whether any bit is set.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds views only. No value is bound, so executeBindings() just clears the flags.
 */
public final class OrderItemBinding extends OrderBaseBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Six ids map to slots 1 to 6, and slot 0 has no entry.
        sViewIds.put(2131429538, 1);
        sViewIds.put(2131428631, 2);
        sViewIds.put(2131428530, 3);
        sViewIds.put(2131429823, 4);
        sViewIds.put(2131429822, 5);
        sViewIds.put(2131428516, 6);
    }

    /**
     * Starts at 0 because the constructor sets no flag, so hasPendingBindings() returns false
     * until the first invalidateAll().
     */
    public long mDirtyFlags;

    public OrderItemBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView imageView,
                            ConstraintLayout orderLayout, ConstraintLayout statusLayout, View divider,
                            ElmerioTextView statusTxt, ElmerioTextView totalTxt) {
        super(bindingComponent, root, imageView, orderLayout, statusLayout, divider, statusTxt, totalTxt);
    }

    @Override
    protected final void executeBindings() {
        // Clearing under the lock makes hasPendingBindings() report false until invalidateAll() sets bit 1 again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and nothing in executeBindings() reads it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, so no variable id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no observed field change marks this binding dirty.
    return false;
  }
}
