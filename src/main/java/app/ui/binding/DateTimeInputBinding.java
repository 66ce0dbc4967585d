/*
 * Concrete binding for the section_date_and_time layout, wrapping a date view and a time view that
 * DateTimeInputBindingBase keeps. It declares no variables, so a rebind changes no views and only
 * clears the dirty flag. The two static inflate methods let callers get the binding without
 * building it by hand.
 */
package app.ui.binding;

import com.elmerio.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.timeInputView.TimeView;

/**
 * Two mapped ids go to slots 1 and 2, while the date and time views come through the constructor.
 * Flags start at 0 and only invalidateAll() sets them.
 */
public final class DateTimeInputBinding extends DateTimeInputBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131428065, 1);
    sViewsWithIds.put(2131429736, 2);
  }

  public long mDirtyFlags;

  public DateTimeInputBinding(DataBindingComponent bindingComponent, View root, DateView dateView, TimeView timeView) {
    super(bindingComponent, root, dateView, timeView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the flag is set, so the pass it schedules finds hasPendingBindings() true.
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


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout params from
   * a parent.
   */
  public static DateTimeInputBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.section_date_and_time, null, false);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root as part of inflating.
   */
  public static DateTimeInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.section_date_and_time, root, attachToRoot);
  }
}
