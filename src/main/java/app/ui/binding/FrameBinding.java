/*
 * Binding for the fragment_categories layout that holds one FrameLayout and binds no data.
 * invalidateAll marks the binding dirty and schedules a rebind, executeBindings only clears the
 * mark, and hasPendingBindings reports it. In this class dirtyFlags is read and written only under
 * the instance lock.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.databinding.DataBindingComponent;

public final class FrameBinding extends ViewDataBinding {
   public static final int numBindings;
   public final FrameLayout frameLayout;
   public long dirtyFlags;

   public static FrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The assignment fails with a ClassCastException if fragment_categories maps to another
      // binding class.
      return DataBindingUtil.inflate(inflater, R.layout.fragment_categories, root, attachToRoot);
   }

   public FrameBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout) {
      super(bindingComponent, root, 0);
      this.frameLayout = frameLayout;
   }

   /**
    * Sets flag 1 before calling requestRebind(). executeBindings() tests no bit, so only a nonzero value matters.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      // The flag is set before the rebind is requested, so hasPendingBindings already returns true
      // once this call returns.
      this.requestRebind();
   }

   /**
    * Only clears the flag and touches no view, so hasPendingBindings() is false again after this runs.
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

   static {
      numBindings = 0;
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables here, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no observed change marks this binding dirty.
    return false;
  }
}
