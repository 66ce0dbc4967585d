package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.utils.MediaHelpers;
import androidx.databinding.DataBindingComponent;

/**
 * Styles five views in executeBindings(). The four plain View arguments share a type, so a swap compiles but
 * styles the wrong one.
 */
public final class OrderItemBinding2 extends ViewDataBinding {
   public static final int numBindings;
   public final View viewTop;
   public final View viewMiddle;
   public final View viewBottom;
   public final ConstraintLayout layout;
   public final View viewFooter;
   public long dirtyFlags;

   public OrderItemBinding2(DataBindingComponent bindingComponent, View root, View viewTop, View viewMiddle, View viewBottom, ConstraintLayout layout, View viewFooter) {
      super(bindingComponent, root, 0);
      this.viewTop = viewTop;
      this.viewMiddle = viewMiddle;
      this.viewBottom = viewBottom;
      this.layout = layout;
      this.viewFooter = viewFooter;
   }

   /**
    * Flag 1 is the bit executeBindings() tests, so both values must change together.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   protected final void executeBindings() {
      long flags;
      // The snapshot and clear share one lock, so a invalidateAll() arriving during the view work is kept for
      // the next executeBindings().
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      if ((flags & 1L) != 0L) {
         View viewTop = this.viewTop;
         MediaHelpers.setRoundedBackground(viewTop, getColorFromResource(viewTop, 2131100072), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         View viewMiddle = this.viewMiddle;
         MediaHelpers.setRoundedBackground(viewMiddle, getColorFromResource(viewMiddle, 2131100072), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         View viewBottom = this.viewBottom;
         // viewBottom alone passes 0.0F, 8.0F, 8.0F where the others pass 8.0F, 0.0F, 0.0F. The
         // layout also takes a different getColorFromResource argument from the other four views.
         MediaHelpers.setRoundedBackground(viewBottom, getColorFromResource(viewBottom, 2131100072), 0.0F, 0, 0.0F, 8.0F, 8.0F, 0.0F, 0.0F);
         ConstraintLayout layout = this.layout;
         MediaHelpers.setRoundedBackground(layout, getColorFromResource(layout, 2131101295), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         View viewFooter = this.viewFooter;
         MediaHelpers.setRoundedBackground(viewFooter, getColorFromResource(viewFooter, 2131100072), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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

   static {
      numBindings = 0;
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
