package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;
import androidx.databinding.DataBindingComponent;

public final class ProductCardBinding extends ItemSpacerBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // One key maps to index 6. A repeated put for the same key would replace the earlier index.
      sViewsWithIds.put(2131428644, 6);
   }

   public ProductCardBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView titleView, View firstLine, View secondLine, ShapeableImageView imageView, ConstraintLayout container, ElmerioTextView subtitleView) {
      super(bindingComponent, root, titleView, firstLine, secondLine, imageView, container, subtitleView);
   }

   /**
    * Sets flag 2, which is the only bit executeBindings() tests. If one value changes without the other, executeBindings()
    * never applies any background.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   protected final void executeBindings() {
      long flags;
      // The snapshot and clear share one lock, so a invalidateAll() arriving after this point sets the flag
      // again and the next executeBindings() handles it. The view work runs outside the lock.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      if ((flags & 2L) != 0L) {
         ElmerioTextView titleView = this.titleView;
         MediaHelpers.setRoundedBackground(titleView, getColorFromResource(titleView, 2131100072), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         View firstLine = this.firstLine;
         MediaHelpers.setRoundedBackground(firstLine, getColorFromResource(firstLine, 2131100072), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         View secondLine = this.secondLine;
         MediaHelpers.setRoundedBackground(secondLine, getColorFromResource(secondLine, 2131100072), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         ShapeableImageView imageView = this.imageView;
         MediaHelpers.setRoundedBackground(imageView, getColorFromResource(imageView, 2131100072), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         ConstraintLayout container = this.container;
         // The container differs from the other five calls: it passes 1.5F and a second getColorFromResource
         // value where the rest pass 0.0F and 0.
         MediaHelpers.setRoundedBackground(container, getColorFromResource(container, 2131101295), 1.5F, getColorFromResource(this.container, 2131100074), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         ElmerioTextView subtitleView = this.subtitleView;
         MediaHelpers.setRoundedBackground(subtitleView, getColorFromResource(subtitleView, 2131100072), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
      }
   }

   /**
    * Returns true while any flag is set, that is, from invalidateAll() until the next executeBindings().
    */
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
