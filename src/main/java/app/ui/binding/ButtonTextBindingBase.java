/*
 * Abstract binding base that keeps one button view and three text views in final public fields,
 * fixed for the binding's life, plus a words field that is public, mutable and has no setter here.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ButtonTextBindingBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ElmerioButtonView button;

  public final ElmerioTextView button3;

  public final ElmerioTextView button4;

  public final ElmerioTextView button5;

  public LanguageWords mWords;

  static {
    DEFAULT_VALUE = 0;
  }

  public ButtonTextBindingBase(View root, ElmerioButtonView button, ElmerioTextView button3,
        ElmerioTextView button4, ElmerioTextView button5, DataBindingComponent bindingComponent) {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
    super(bindingComponent, root, 0);
    this.button = button;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
  }
}
