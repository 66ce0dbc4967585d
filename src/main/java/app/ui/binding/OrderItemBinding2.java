package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.utils.MediaHelpers;
import v2.b_2;
import v2.e_2;

/**
 * Styles five views in k(). The four plain View arguments share a type, so a swap compiles but
 * styles the wrong one.
 */
public final class OrderItemBinding2 extends e_2 {
   public static final int numBindings;
   public final View viewTop;
   public final View viewMiddle;
   public final View viewBottom;
   public final ConstraintLayout layout;
   public final View viewFooter;
   public long dirtyFlags;

   public OrderItemBinding2(b_2 bindingComponent, View root, View viewTop, View viewMiddle, View viewBottom, ConstraintLayout layout, View viewFooter) {
      super(root, 0, bindingComponent);
      this.viewTop = viewTop;
      this.viewMiddle = viewMiddle;
      this.viewBottom = viewBottom;
      this.layout = layout;
      this.viewFooter = viewFooter;
   }

   /**
    * Flag 1 is the bit k() tests, so both values must change together.
    */
   @Override
   public final void q() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.t();
   }

   @Override
   public final void k() {
      long flags;
      // The snapshot and clear share one lock, so a q() arriving during the view work is kept for
      // the next k().
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      if ((flags & 1L) != 0L) {
         View viewTop = this.viewTop;
         MediaHelpers.setShapeBackground(viewTop, e_2.n(viewTop, 2131100072), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         View viewMiddle = this.viewMiddle;
         MediaHelpers.setShapeBackground(viewMiddle, e_2.n(viewMiddle, 2131100072), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         View viewBottom = this.viewBottom;
         // viewBottom alone passes 0.0F, 8.0F, 8.0F where the others pass 8.0F, 0.0F, 0.0F. The
         // layout also takes a different e_2.n argument from the other four views.
         MediaHelpers.setShapeBackground(viewBottom, e_2.n(viewBottom, 2131100072), 0.0F, 0, 0.0F, 8.0F, 8.0F, 0.0F, 0.0F);
         ConstraintLayout layout = this.layout;
         MediaHelpers.setShapeBackground(layout, e_2.n(layout, 2131101295), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         View viewFooter = this.viewFooter;
         MediaHelpers.setShapeBackground(viewFooter, e_2.n(viewFooter, 2131100072), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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
