/*
 * Rounds the corners of a product-group card image. invalidateAll() sets bit 1. executeBindings()
 * snapshots and clears the flags under the lock, then shapes the image only when that bit was set.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;

/**
 * The constructor takes the root view first and the binding component last, and passes them to
 * ProductGroupCellBinding in that same order.
 */
public final class ImageCardBindingImpl extends ProductGroupCellBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(2131430194, 2);
        viewIdIndexes.put(2131429949, 3);
        viewIdIndexes.put(2131430009, 4);
    }

    public ImageCardBindingImpl(View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, DataBindingComponent dataBindingComponent) {
        super(view, constraintLayout, shapeableImageView, elmerioTextView, elmerioTextView2, dataBindingComponent);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        // Flags are copied and cleared under the lock, so a invalidateAll() that lands while the image is
        // updated leaves bit 1 set for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 1) != 0) {
            // The corner values 0, 8 and 8 are passed as given. Bit 1 is the only bit set in this
            // class, so every invalidateAll() reapplies them.
            MediaHelpers.applyShapeCorners(this.imageView, 0.0f, 8.0f, 8.0f);
        }
    }

  /**
   * Returns false for every id, because this binding takes no variables.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * Returns false because nothing is observed, so no rebind is requested on a field change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
