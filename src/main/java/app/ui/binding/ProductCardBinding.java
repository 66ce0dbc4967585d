package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;
import v2.b_2;
import v2.e_2;

public final class ProductCardBinding extends ItemSpacerBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // One key maps to index 6. A repeated put for the same key would replace the earlier index.
      sViewsWithIds.put(2131428644, 6);
   }

   public ProductCardBinding(b_2 bindingComponent, View root, ElmerioTextView titleView, View firstLine, View secondLine, ShapeableImageView imageView, ConstraintLayout container, ElmerioTextView subtitleView) {
      super(bindingComponent, root, titleView, firstLine, secondLine, imageView, container, subtitleView);
   }

   /**
    * Sets flag 2, which is the only bit k() tests. If one value changes without the other, k()
    * never applies any background.
    */
   @Override
   public final void q() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.t();
   }

   @Override
   public final void k() {
      long flags;
      // The snapshot and clear share one lock, so a q() arriving after this point sets the flag
      // again and the next k() handles it. The view work runs outside the lock.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      if ((flags & 2L) != 0L) {
         ElmerioTextView titleView = this.titleView;
         MediaHelpers.setShapeBackground(titleView, e_2.n(titleView, 2131100072), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         View firstLine = this.firstLine;
         MediaHelpers.setShapeBackground(firstLine, e_2.n(firstLine, 2131100072), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         View secondLine = this.secondLine;
         MediaHelpers.setShapeBackground(secondLine, e_2.n(secondLine, 2131100072), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         ShapeableImageView imageView = this.imageView;
         MediaHelpers.setShapeBackground(imageView, e_2.n(imageView, 2131100072), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         ConstraintLayout container = this.container;
         // The container differs from the other five calls: it passes 1.5F and a second e_2.n
         // value where the rest pass 0.0F and 0.
         MediaHelpers.setShapeBackground(container, e_2.n(container, 2131101295), 1.5F, e_2.n(this.container, 2131100074), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         ElmerioTextView subtitleView = this.subtitleView;
         MediaHelpers.setShapeBackground(subtitleView, e_2.n(subtitleView, 2131100072), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
      }
   }

   /**
    * Returns true while any flag is set, that is, from q() until the next k().
    */
   @Override
   public final boolean o() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }
}
