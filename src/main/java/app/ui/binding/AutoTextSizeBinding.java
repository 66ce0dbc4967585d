package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;

/**
 * Forwards a layout and two auto-size labels to ItemDiscountTextBinding unchanged.
 */
public final class AutoTextSizeBinding extends ItemDiscountTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131428103, 1);
    sViewsWithIds.put(2131429880, 2);
    sViewsWithIds.put(2131429882, 3);
  }

  /**
   * Starts at 0. o() reports pending only after q() sets 0x1, and k() clears it without touching
   * any view.
   */
  public long mDirtyFlags;

  public AutoTextSizeBinding(v2.b_2 bindingComponent, View root, LinearLayout linearLayout,
        ElmerioAutoTextSizeView mainLabel, ElmerioAutoTextSizeView mainLabel2) {
    super(bindingComponent, root, linearLayout, mainLabel, mainLabel2);
  }

  @Override
  public final void q() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    t();
  }

  @Override
  public final boolean o() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void k() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
