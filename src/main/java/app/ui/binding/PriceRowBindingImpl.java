/*
 * Binding for a loyalty row that holds an image, a layout, two text-with-icon views and three text
 * views, all passed up to LoyaltyRowBinding. Its bookkeeping sets and clears one dirty bit but
 * writes to no view. Whatever the row shows is set by code outside this class.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binds no values: executeBindings() clears the flags without touching a view, so the row's content is not set
 * by this class.
 */
public final class PriceRowBindingImpl extends LoyaltyRowBinding {
    /**
     * Seven ids map to slots 1 to 7, the same count as the child views the constructor takes.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(2131428552, 1);
        viewIdIndexes.put(2131428669, 2);
        viewIdIndexes.put(2131429946, 3);
        viewIdIndexes.put(2131429943, 4);
        viewIdIndexes.put(2131429945, 5);
        viewIdIndexes.put(2131429829, 6);
        viewIdIndexes.put(2131429940, 7);
    }

    public PriceRowBindingImpl(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextWithIconView elmerioTextWithIconView2, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3) {
        // Passes the views up in the order given. The three text views share a type, so swapping
        // two of them would still compile.
        super(dataBindingComponent, view, shapeableImageView, constraintLayout, elmerioTextWithIconView, elmerioTextWithIconView2, elmerioTextView, elmerioTextView2, elmerioTextView3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // executeBindings() tests no bit here, so this only makes hasPendingBindings() report pending work until the next executeBindings()
            // clears it.
            this.dirtyFlags = 1L;
        }
        // Asks the base binding to schedule a pass. That pass only reaches executeBindings(),
        // which resets the flag.
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock, so a concurrent hasPendingBindings() sees either the old bit
            // or zero, never a partial update.
            this.dirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, because this binding takes no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed, so no rebind is requested on a field change.
    return false;
  }
}
