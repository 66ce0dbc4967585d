/*
 * Concrete binding for a product image cell holding a layout, an image and two text views, which
 * the caller passes in already found. Its pending state lives in mDirtyFlags alone, guarded by
 * synchronizing on the binding.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * No bound variables: executeBindings() only clears the flag, and invalidateAll() sets 1L before requestRebind().
 */
public final class ProductImageBinding extends ProductImageBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131429897, 1);
      sViewsWithIds.put(2131429899, 2);
      sViewsWithIds.put(2131429898, 3);
   }

   public ProductImageBinding(DataBindingComponent bindingComponent, View view, LinearLayoutCompat layout, ShapeableImageView imageView, ElmerioTextView titleView, ElmerioTextView subtitleView) {
      // The constructor does not call invalidateAll(), so the flag stays 0 and
      // hasPendingBindings() returns false until the first invalidateAll().
      super(bindingComponent, view, layout, imageView, titleView, subtitleView);
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         // After clearing, hasPendingBindings() returns false until invalidateAll() runs again.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // Called outside the lock after the flag is already 1, so the pass it schedules finds the
      // flag set.
      this.requestRebind();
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
