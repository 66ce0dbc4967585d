package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.utils.MediaHelpers;

import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binds one container whose rounded background is the only thing applied; bit 1 of mDirtyFlags
 * covers it.
 */
public final class TextSectionBinding extends ViewBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   public final LinearLayoutCompat layout;

   static {
      sViewsWithIds.put(2131429920, 1);
   }

   public TextSectionBinding(View view) {
      this(view, mapBindings(null, view, 2, null, sViewsWithIds));
   }

   private TextSectionBinding(View view, Object[] bindings) {
      super(null, view, (ElmerioTextView)bindings[1]);
      // invalidateAll() below overwrites this with exactly 1L.
      this.mDirtyFlags = -1L;
      this.layout = (LinearLayoutCompat)bindings[0];
      this.layout.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      // Read and clear under the lock, so a invalidateAll() arriving during this pass stays pending for the
      // next one.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if ((1L & dirtyFlags) != 0L) {
         // Only invalidateAll() sets bit 1 in this class, so the background is reapplied only after invalidateAll().
         MediaHelpers.setRoundedBackground(this.layout, getColorFromResource(this.layout, 2131100146), 0.0F, 0, 24.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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
