/*
 * Concrete binding for a time slot row with a container, a time input view and a title, all
 * forwarded unchanged to the base class. It binds no values: invalidateAll() sets mDirtyFlags to 1
 * under the lock and requests a rebind, and executeBindings() sets it back to 0.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.timeInputView.TimeView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class TimeSlotBinding extends TimeSlotBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131430055, 1);
      sViewsWithIds.put(2131428643, 2);
      sViewsWithIds.put(2131428531, 3);
      sViewsWithIds.put(2131429735, 4);
   }

   public TimeSlotBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout container, TimeView timeView, ElmerioTextView titleView) {
      // The constructor leaves mDirtyFlags at 0, so hasPendingBindings() is false until
      // invalidateAll() is called.
      super(bindingComponent, view, container, timeView, titleView);
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         // After this, hasPendingBindings() reports false until the next invalidateAll().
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

      // Called outside the synchronized block after the flag is set, so the pass it schedules
      // reads 1.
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
