/*
 * Concrete binding for a layout with a linear layout and two auto-text-size labels, which arrive
 * through the constructor and are kept by ItemDiscountTextBinding. It has no variables and watches
 * no fields, so its only state is a dirty flag. invalidateAll() raises the flag and asks for a
 * rebind, hasPendingBindings() reports it, and executeBindings() lowers it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;

public final class AutoTextSizeBinding extends ItemDiscountTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Three id keys map to binding slots 1 to 3, one slot per key.
    sViewsWithIds.put(2131428103, 1);
    sViewsWithIds.put(2131429880, 2);
    sViewsWithIds.put(2131429882, 3);
  }

  /**
   * Starts at 0. hasPendingBindings() reports pending only after invalidateAll() sets 0x1, and executeBindings() clears it without touching
   * any view.
   */
  public long mDirtyFlags;

  public AutoTextSizeBinding(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout,
        ElmerioAutoTextSizeView mainLabel, ElmerioAutoTextSizeView mainLabel2) {
    super(bindingComponent, root, linearLayout, mainLabel, mainLabel2);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }


  /**
   * Returns false for every variableId, which tells the caller that this binding does not use the
   * variable.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
