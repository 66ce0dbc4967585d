/*
 * Concrete binding for a form layout holding a button, a linear layout, an edit text, a list, a
 * container and two map views from different map libraries. This constructor receives the views
 * already found and does not call invalidateAll(), unlike the constructors that take only a root
 * view. So mDirtyFlags starts at 0, and hasPendingBindings() is false until something invalidates
 * the binding.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.maps.MapView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;

/**
 * No bound variables: the views go to the superclass constructor, and executeBindings() and invalidateAll() only manage the
 * pending flag.
 */
public final class ButtonFormBinding extends ButtonFormBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131428774, 1);
      sViewsWithIds.put(2131428403, 2);
      sViewsWithIds.put(2131428402, 3);
      sViewsWithIds.put(2131428405, 4);
      sViewsWithIds.put(2131428406, 5);
      sViewsWithIds.put(2131427843, 6);
   }

   public ButtonFormBinding(DataBindingComponent bindingComponent, View view, ElmerioButtonView button, LinearLayout layout, MapView huaweiMapView, ElmerioEditText editText, RecyclerView recyclerView, ConstraintLayout container, com.google.android.gms.maps.MapView googleMapView) {
      super(bindingComponent, view, button, layout, huaweiMapView, editText, recyclerView, container, googleMapView);
   }

   @Override
   protected final void executeBindings() {
      // Nothing to apply; clearing the flag makes hasPendingBindings() report false until the next invalidateAll().
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   /**
    * Reads the flag under the same lock that executeBindings() and invalidateAll() write it with,
    * so it sees a completed update.
    */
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

      // requestRebind() schedules executeBindings() rather than running it at once, so the flag
      // set above stays visible to hasPendingBindings() until that pass.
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
