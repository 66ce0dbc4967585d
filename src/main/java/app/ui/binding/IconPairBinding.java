package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;

public final class IconPairBinding extends IconTextPairBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Four keys map to indices 1 through 4, and index 0 has no entry.
      sViewsWithIds.put(2131428562, 1);
      sViewsWithIds.put(2131429958, 2);
      sViewsWithIds.put(2131430075, 3);
      sViewsWithIds.put(2131428516, 4);
   }

   /**
    * Both ElmerioIcons and both ElmerioTextView arguments share a type, so their order must match the
    * superclass or the wrong views get bound.
    */
   public IconPairBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons firstIcon, ElmerioIcons secondIcon, ElmerioTextView firstText, ElmerioTextView secondText) {
      super(bindingComponent, root, firstIcon, secondIcon, firstText, secondText);
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   /**
    * Clears the flag only. No view is updated here, so hasPendingBindings() is false again afterwards.
    */
   @Override
   protected final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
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
