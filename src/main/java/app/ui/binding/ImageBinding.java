/*
 * Binds a shaped image inside a container layout; its one dirty bit, set by invalidateAll, makes
 * executeBindings apply the image's corner shape.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.utils.MediaHelpers;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageBinding extends ViewDataBinding {

    /**
     * Bit 0x1 is set by invalidateAll and read by executeBindings.
     */
    public long mDirtyFlags;
    public final ShapeableImageView imageView;
    public final ConstraintLayout container;

    public ImageBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView imageView
        , ConstraintLayout container) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.container = container;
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

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock so a bit set during the pass survives to the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The shape takes no variable, so each full rebind reapplies it with the same values.
            MediaHelpers.applyShapeCorners(this.imageView, 8.0f, 0.0f, 0.0f);
        }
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
