/*
 * Concrete binding that passes one shapeable image view to ImageItemBinding and keeps only a dirty
 * flag of its own.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Forwards a single ShapeableImageView to ImageItemBinding. Flags start at 0, only invalidateAll() sets 0x1,
 * and executeBindings() clears them without touching any view.
 */
public final class ImageItemBinding2 extends ImageItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // One id key maps to slot 1.
    sViewsWithIds.put(2131428560, 1);
  }

  public long mDirtyFlags;

  public ImageItemBinding2(DataBindingComponent bindingComponent, View root, ShapeableImageView imageView) {
    // The image view is handed up as it is; this class keeps no reference of its own.
    super(bindingComponent, root, imageView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Clearing under the lock keeps this step in line with invalidateAll(); a flag set just after
   * this point is left for the next pass.
   */
  @Override
  protected final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }


  /**
   * Rejects every variable id by returning false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
