/*
 * Abstract binding base that keeps four text views in final public fields, plus a words field that
 * callers may reassign; it adds no behaviour beyond storing them.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class TextFieldsBindingBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ElmerioTextView text;

  public final ElmerioTextView textView29;

  public final ElmerioTextView textView30;

  public final ElmerioTextView textView31;

  public LanguageWords mWords;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextFieldsBindingBase(DataBindingComponent bindingComponent, View root, ElmerioTextView text,
        ElmerioTextView textView29, ElmerioTextView textView30, ElmerioTextView textView31) {
    // Zero local observable fields; the text views are stored after the ViewDataBinding
    // constructor returns.
    super(bindingComponent, root, 0);
    this.text = text;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
  }
}
