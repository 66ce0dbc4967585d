package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import v2.b_2;
import v2.e_2;

public final class FrameBinding extends e_2 {
   public static final int numBindings;
   public final FrameLayout frameLayout;
   public long dirtyFlags;

   public FrameBinding(b_2 bindingComponent, View root, FrameLayout frameLayout) {
      super(root, 0, bindingComponent);
      this.frameLayout = frameLayout;
   }

   /**
    * Sets flag 1 before calling t(). k() tests no bit, so only a nonzero value matters.
    */
   @Override
   public final void q() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.t();
   }

   /**
    * Only clears the flag and touches no view, so o() is false again after this runs.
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

   static {
      numBindings = 0;
   }
}
