/*
 * Concrete DismissEvent subclass that holds an image, a text and a plain view and binds no data.
 * invalidateAll sets dirtyFlags and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Each of these steps runs under the instance
 * lock.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;

public final class ImageTextBinding3 extends DismissEvent {
   /**
    * Maps three view ids to binding slots 1 to 3; no method in this class reads the table.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sViewsWithIds.put(2131430212, 1);
      sViewsWithIds.put(2131428538, 2);
      sViewsWithIds.put(2131430081, 3);
   }

   public ImageTextBinding3(DataBindingComponent bindingComponent, View root, ShapeableImageView imageView, ElmerioTextView textView, View view) {
      super(bindingComponent, root, imageView, textView, view);
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Any nonzero value would do, because executeBindings tests no bit and hasPendingBindings
         // only compares with zero.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   /**
    * Clears the flag and updates no view, so hasPendingBindings() is false again after this.
    */
   @Override
   protected final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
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
