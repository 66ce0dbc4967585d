/*
 * Concrete binding for a profile details layout made of one linear layout, two containers and nine
 * text views. The caller passes all of them in, and they go unchanged to the base class.
 * invalidateAll() sets the flag to 1 and schedules a rebind, which is the only way a pass becomes
 * pending.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

/**
 * No bound variables; the views are only held by the superclass, and executeBindings() only clears the flag.
 */
public final class ProfileDetailsBinding extends ProfileDetailsBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * 0 means nothing is pending. The constructor leaves it at 0, so a new instance reports no
    * pending bindings until invalidateAll() runs.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131430129, 1);
      sViewsWithIds.put(2131428637, 2);
      sViewsWithIds.put(2131428033, 3);
      sViewsWithIds.put(2131429966, 4);
      sViewsWithIds.put(2131430043, 5);
      sViewsWithIds.put(2131429887, 6);
      sViewsWithIds.put(2131429956, 7);
      sViewsWithIds.put(2131429886, 8);
      sViewsWithIds.put(2131429921, 9);
      sViewsWithIds.put(2131429885, 10);
      sViewsWithIds.put(2131429869, 11);
   }

   public ProfileDetailsBinding(DataBindingComponent bindingComponent, View view, LinearLayoutCompat contentLayout, ConstraintLayout firstContainer, ConstraintLayout secondContainer, ElmerioTextView firstText, ElmerioTextView secondText, ElmerioTextView thirdText, ElmerioTextView fourthText, ElmerioTextView fifthText, ElmerioTextView sixthText, ElmerioTextView seventhText, ElmerioTextView eighthText, ElmerioTextView ninthText) {
      // The nine text views are forwarded in parameter order. Swapping two of the same type still
      // compiles but binds the wrong views.
      super(bindingComponent, view, contentLayout, firstContainer, secondContainer, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText);
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         // Nothing to apply; clearing makes hasPendingBindings() return false until invalidateAll() runs again.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // A flag of 1 from invalidateAll() makes this return true, and any pass of
         // executeBindings() turns it back to false.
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
