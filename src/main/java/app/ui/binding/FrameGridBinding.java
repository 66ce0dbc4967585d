/*
 * Concrete binding over five pairs of a view and a frame layout plus one linear container, all
 * forwarded to FrameGridBindingBase. It binds no variables and watches no fields, so its dirty
 * flag is its whole state. invalidateAll() raises the flag, hasPendingBindings() reads it, and
 * executeBindings() lowers it without changing any view.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class FrameGridBinding extends FrameGridBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ten id keys map to slots 1 to 10, one slot per key.
    sViewsWithIds.put(2131427705, 1);
    sViewsWithIds.put(2131427704, 2);
    sViewsWithIds.put(2131427707, 3);
    sViewsWithIds.put(2131427706, 4);
    sViewsWithIds.put(2131427709, 5);
    sViewsWithIds.put(2131427708, 6);
    sViewsWithIds.put(2131427711, 7);
    sViewsWithIds.put(2131427710, 8);
    sViewsWithIds.put(2131427713, 9);
    sViewsWithIds.put(2131427712, 10);
  }

  /**
   * Starts at 0 with no invalidateAll() call in the constructor, so hasPendingBindings() stays false until invalidateAll() sets 0x1.
   */
  public long mDirtyFlags;

  public FrameGridBinding(DataBindingComponent bindingComponent, View root, View firstView, FrameLayout firstFrame,
        View secondView, FrameLayout secondFrame, View thirdView, FrameLayout thirdFrame,
        View fourthView, FrameLayout fourthFrame, View fifthView, FrameLayout fifthFrame,
        LinearLayoutCompat container) {
    super(bindingComponent, root, firstView, firstFrame, secondView, secondFrame, thirdView,
        thirdFrame, fourthView, fourthFrame, fifthView, fifthFrame, container);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads the flag under the same lock that invalidateAll() and executeBindings() use, so it sees
   * their latest write.
   */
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


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * Returning false means no observed field change ever asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
