package app.ui.binding;

import android.view.View;

import app.provider.ViewUtils;

import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The title text is always set to null; no variable supplies it.
 */
public final class TitleBinding extends v2.e_2 {
   public long mDirtyFlags;
   public final ElmerioTextView titleView;

   public TitleBinding(v2.b_2 bindingComponent, View view, ElmerioTextView titleView) {
      super(view, 0, bindingComponent);
      this.titleView = titleView;
   }

   @Override
   public final void k() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Mask 3L includes bit 2 from q(), so every pass after q() writes null to the title.
      if ((dirtyFlags & 3L) != 0L) {
         ViewUtils.setTextIfChanged(this.titleView, null);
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
         this.mDirtyFlags = 2L;
      }

      this.t();
   }
}
