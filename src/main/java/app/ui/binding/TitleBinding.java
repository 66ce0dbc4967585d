/*
 * Binding, not declared final, for one title text view. invalidateAll() stores 2 in mDirtyFlags
 * and schedules a rebind. executeBindings() takes and clears the flags under the lock, then
 * updates the title when bit 1 or bit 2 is set.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import app.provider.ViewUtils;

import com.elmerio.views.widgets.ElmerioTextView;

public class TitleBinding extends ViewDataBinding {
   /**
    * Starts at 0 because the constructor does not call invalidateAll(). After invalidateAll() it
    * holds 2, and since 2 & 3 is 2, the next pass runs the text update.
    */
   public long mDirtyFlags;
   public final ElmerioTextView titleView;

   public TitleBinding(DataBindingComponent bindingComponent, View view, ElmerioTextView titleView) {
      super(bindingComponent, view, 0);
      this.titleView = titleView;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Mask 3L includes bit 2 from invalidateAll(), so every pass after invalidateAll() writes null to the title.
      if ((dirtyFlags & 3L) != 0L) {
         ViewUtils.setTextIfChanged(this.titleView, null);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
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
