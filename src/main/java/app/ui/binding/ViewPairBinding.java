package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import v2.b_2;

public final class ViewPairBinding extends SingleViewBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Two keys map to indices 1 and 2, and index 0 has no entry.
      sViewsWithIds.put(2131430124, 1);
      sViewsWithIds.put(2131428419, 2);
   }

   public ViewPairBinding(b_2 bindingComponent, View root, View container) {
      super(bindingComponent, root, container);
   }

   /**
    * Sets flag 1 before t(). k() tests no bit, so only a nonzero value matters.
    */
   @Override
   public final void q() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.t();
   }

   /**
    * Clears the flag and updates no view, so o() is false again after this.
    */
   @Override
   public final void k() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean o() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }
}
