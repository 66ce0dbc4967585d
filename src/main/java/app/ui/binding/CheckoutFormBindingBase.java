/*
 * Abstract binding base for a checkout form. A subclass hands it the form's views, and each one is
 * kept in a final public field, so the set of views stays fixed for the binding's life. They are a
 * check box, two linear layouts, three constraint layouts, a date and time input container, two
 * edit texts, a phone number view and nine text views, one of which carries an icon. The words
 * field is the only mutable state, and nothing in this class sets or reads it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioCheckBox;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class CheckoutFormBindingBase extends ViewDataBinding {

  /**
   * Public and not final, so it is assigned directly; this class offers no setter.
   */
  public LanguageWords mWords;

  public final ElmerioCheckBox checkBox;

  public final LinearLayoutCompat firstLinearLayout;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final LinearLayoutCompat secondLinearLayout;

  public final DateTimeInputContainer dateTimeInput;

  public final ElmerioEditText firstEditText;

  public final PhoneNumberView phoneNumberView;

  public final ElmerioEditText secondEditText;

  public final ConstraintLayout thirdLayout;

  public final ElmerioTextView checkout11;

  public final ElmerioTextView checkout12;

  public final ElmerioTextView checkout21;

  public final ElmerioTextView checkout4;

  /**
   * This label is a text-with-icon view, which gives it a different type from the other eight
   * checkout labels.
   */
  public final ElmerioTextWithIconView checkout31;

  public final ElmerioTextView checkout41;

  public final ElmerioTextView checkout42;

  public final ElmerioTextView checkout43;

  public final ElmerioTextView checkout44;

  public CheckoutFormBindingBase(DataBindingComponent bindingComponent, View root, ElmerioCheckBox checkBox,
        LinearLayoutCompat firstLinearLayout, ConstraintLayout firstLayout,
        ConstraintLayout secondLayout, LinearLayoutCompat secondLinearLayout,
        DateTimeInputContainer dateTimeInput, ElmerioEditText firstEditText,
        PhoneNumberView phoneNumberView, ElmerioEditText secondEditText,
        ConstraintLayout thirdLayout, ElmerioTextView checkout11, ElmerioTextView checkout12,
        ElmerioTextView checkout21, ElmerioTextView checkout4, ElmerioTextWithIconView checkout31,
        ElmerioTextView checkout41, ElmerioTextView checkout42, ElmerioTextView checkout43,
        ElmerioTextView checkout44) {
    // Passes 0 local observable fields. The view fields are assigned only after this call, so they
    // are still null while the ViewDataBinding constructor runs.
    super(bindingComponent, root, 0);
    this.checkBox = checkBox;
    this.firstLinearLayout = firstLinearLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.dateTimeInput = dateTimeInput;
    this.firstEditText = firstEditText;
    this.phoneNumberView = phoneNumberView;
    this.secondEditText = secondEditText;
    this.thirdLayout = thirdLayout;
    this.checkout11 = checkout11;
    this.checkout12 = checkout12;
    this.checkout21 = checkout21;
    this.checkout4 = checkout4;
    this.checkout31 = checkout31;
    this.checkout41 = checkout41;
    this.checkout42 = checkout42;
    this.checkout43 = checkout43;
    this.checkout44 = checkout44;
  }
}
