/*
 * Concrete binding for a tab row layout. The root-view constructor finds the row's views through
 * mapBindings, hands them to the base class and then schedules a first pass with invalidateAll().
 * It has no variables, so setVariable and onFieldChange reject everything, and executeBindings()
 * only clears the pending flag under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elmerio.views.arrangeSort.ArrangeTabView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ArrangeTabBinding extends ArrangeTabBindingBase {
   /**
    * Pairs each key with the slot of the bindings array that mapBindings fills. Slot 0 is left for
    * the root and is read separately.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131429675, 1);
      sViewsWithIds.put(2131429610, 2);
      sViewsWithIds.put(2131430103, 3);
      sViewsWithIds.put(2131428555, 4);
   }

   public ArrangeTabBinding(View view) {
      // 5 is the array size: slot 0 for the root plus slots 1 to 4 from the map above.
      this(view, mapBindings(null, view, 5, null, sViewsWithIds));
   }

   private ArrangeTabBinding(View view, Object[] bindings) {
      super(null, view, (ImageView)bindings[4], (LinearLayout)bindings[2], (ArrangeTabView)bindings[1], (ElmerioTextView)bindings[3]);
      // invalidateAll() below replaces this with 1L.
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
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
