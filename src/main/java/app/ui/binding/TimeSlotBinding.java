package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.timeInputView.TimeView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Only the pending flag is tracked; no value is written to the views.
 */
public final class TimeSlotBinding extends TimeSlotBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131430055, 1);
      sViewsWithIds.put(2131428643, 2);
      sViewsWithIds.put(2131428531, 3);
      sViewsWithIds.put(2131429735, 4);
   }

   public TimeSlotBinding(v2.b_2 bindingComponent, View view, ConstraintLayout container, TimeView timeView, ElmerioTextView titleView) {
      super(bindingComponent, view, container, timeView, titleView);
   }

   @Override
   public final void k() {
      synchronized(this) {
         // After this, o() reports false until the next q().
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean o() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void q() {
      synchronized(this) {
         // Assignment replaces any earlier bits with 1L.
         this.mDirtyFlags = 1L;
      }

      this.t();
   }
}
