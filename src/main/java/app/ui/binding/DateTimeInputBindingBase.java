package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.timeInputView.TimeView;

/**
 * Holds a date view and a time view, stored as given. Like most bases here, it passes 0 up.
 */
public abstract class DateTimeInputBindingBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final DateView dateView;

  public final TimeView timeView;

  // The date view heads the input: the option's setData goes to it.
  public final DateView header;

  static {
    DEFAULT_VALUE = 0;
  }

  public DateTimeInputBindingBase(DataBindingComponent bindingComponent, View root,
        DateView dateView, TimeView timeView) {
    super(bindingComponent, root, 0);
    this.dateView = dateView;
    this.timeView = timeView;
    this.header = dateView;
  }

  // The date and time container reads the two inputs under these names.
  public DateView getDateInput() { return dateView; }
  public TimeView getTimeInput() { return timeView; }
}
