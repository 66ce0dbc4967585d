package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.maps.MapView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;

/**
 * No bound variables: the views go to the superclass constructor, and k() and q() only manage the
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

   public ButtonFormBinding(v2.b_2 bindingComponent, View view, ElmerioButtonView button, LinearLayout layout, MapView huaweiMapView, ElmerioEditText editText, RecyclerView recyclerView, ConstraintLayout container, com.google.android.gms.maps.MapView googleMapView) {
      super(bindingComponent, view, button, layout, huaweiMapView, editText, recyclerView, container, googleMapView);
   }

   @Override
   public final void k() {
      // Nothing to apply; clearing the flag makes o() report false until the next q().
      synchronized(this) {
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
         // Assigns rather than ORs, so any earlier bits are replaced by 1L.
         this.mDirtyFlags = 1L;
      }

      this.t();
   }
}
