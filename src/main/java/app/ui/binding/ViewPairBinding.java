package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ViewPairBinding extends SingleViewBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Two keys map to indices 1 and 2, and index 0 has no entry.
      sViewsWithIds.put(2131430124, 1);
      sViewsWithIds.put(2131428419, 2);
   }

   public ViewPairBinding(DataBindingComponent bindingComponent, View root, View container) {
      super(bindingComponent, root, container);
   }

   /**
    * Sets flag 1 before requestRebind(). executeBindings() tests no bit, so only a nonzero value matters.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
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
