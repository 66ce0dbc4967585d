package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * No bound variables: k() only clears the flag, and q() sets 1L before t().
 */
public final class ProductImageBinding extends ProductImageBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // These keys fill slots 1 to 3; slot 0 is not in the map.
      sViewsWithIds.put(2131429897, 1);
      sViewsWithIds.put(2131429899, 2);
      sViewsWithIds.put(2131429898, 3);
   }

   public ProductImageBinding(v2.b_2 bindingComponent, View view, LinearLayoutCompat layout, ShapeableImageView imageView, ElmerioTextView titleView, ElmerioTextView subtitleView) {
      super(bindingComponent, view, layout, imageView, titleView, subtitleView);
   }

   @Override
   public final void k() {
      synchronized(this) {
         // After clearing, o() returns false until q() runs again.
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
         this.mDirtyFlags = 1L;
      }

      this.t();
   }
}
