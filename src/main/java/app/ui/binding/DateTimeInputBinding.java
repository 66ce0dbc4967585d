package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.timeInputView.TimeView;

/**
 * Two mapped ids go to slots 1 and 2, while the date and time views come through the constructor.
 * Flags start at 0 and only q() sets them.
 */
public final class DateTimeInputBinding extends DateTimeInputBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131428065, 1);
    sViewsWithIds.put(2131429736, 2);
  }

  public long mDirtyFlags;

  public DateTimeInputBinding(v2.b_2 bindingComponent, View root, DateView dateView, TimeView timeView) {
    super(bindingComponent, root, dateView, timeView);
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
