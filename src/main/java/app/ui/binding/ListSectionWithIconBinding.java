/*
 * Concrete binding over ListSectionBinding2's views that styles only the ConstraintLayout.
 * invalidateAll sets bit 1 and requests a rebind. executeBindings takes and clears dirtyFlags
 * under the lock, then, outside it, gives the layout a rounded background when bit 1 was set.
 * hasPendingBindings is true from invalidateAll until that snapshot.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;
import androidx.databinding.DataBindingComponent;

public final class ListSectionWithIconBinding extends ListSectionBinding2 {
   /**
    * Maps six view ids to slots 2 through 7; slot 1 has no entry, and no method here reads the
    * table.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sViewsWithIds.put(2131429972, 2);
      sViewsWithIds.put(2131429803, 3);
      sViewsWithIds.put(2131428544, 4);
      sViewsWithIds.put(2131428531, 5);
      sViewsWithIds.put(2131429867, 6);
      sViewsWithIds.put(2131429437, 7);
   }

   public ListSectionWithIconBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons icons, ConstraintLayout layout, RecyclerView list, ElmerioTextView titleView, ElmerioTextView subtitleView, ElmerioTextView countView) {
      super(bindingComponent, root, icons, layout, list, titleView, subtitleView, countView);
   }

   /**
    * Flag 1 is the bit executeBindings() tests. Changing it here without changing the check there would stop the
    * layout call from ever running.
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
      synchronized (this) {
         // Reading and zeroing happen in one synchronized block, so an invalidateAll that arrives
         // after it is kept for the next pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Example: after invalidateAll, flags is 1 and 1 & 1 is nonzero, so the background is
      // applied. A later pass with nothing pending sees 0 and leaves the layout alone.
      if ((flags & 1L) != 0L) {
         ConstraintLayout layout = this.layout;
         // Only the layout is styled. It passes 0 where ProductCardBinding's container call passes
         // an getColorFromResource value, and its other arguments match that call.
         MediaHelpers.setRoundedBackground(layout, 0, 1.5F, getColorFromResource(layout, 2131100074), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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
