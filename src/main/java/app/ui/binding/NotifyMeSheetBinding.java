/*
 * Defines the six notify-me sheet views and its one variable, the LanguageWords that the subclass
 * reads to title the submit button. setLanguageWords stores the words and then invalidates the
 * whole binding, so the next rebind pass runs the subclass's executeBindings with the new words.
 * The getter returns whatever was last stored, which is null before any set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The notify-me sheet (sheet_fragment_notifiy_me) under the names NotifyMeSheetFragment reads:
 * the mobile and email labels and fields, the close icon and the submit button.
 * NotifyMeSheetBindingImpl builds it.
 */
public abstract class NotifyMeSheetBinding extends ViewDataBinding {
    public final ElmerioTextView tvMobile;
    public final ElmerioTextView tvEmail;
    public final PhoneNumberView etPhoneNumber;
    public final EmailView etEmail;
    public final ElmerioIcons cancelButton;
    public final ElmerioButtonView submitButton;
    /**
     * Read by the subclass during executeBindings. While it is null, no text is applied.
     */
    protected LanguageWords mLanguageWords;

    /**
     * Only a subclass can call this. The six views are stored once, and zero tells the base there
     * are no observable fields.
     */
    protected NotifyMeSheetBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView tvMobile, ElmerioTextView tvEmail, PhoneNumberView etPhoneNumber, EmailView etEmail, ElmerioIcons cancelButton, ElmerioButtonView submitButton) {
        super(bindingComponent, root, 0);
        this.tvMobile = tvMobile;
        this.tvEmail = tvEmail;
        this.etPhoneNumber = etPhoneNumber;
        this.etEmail = etEmail;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        // Without this call, the new words would sit unused until something else invalidated the
        // binding. Because it comes after the assignment, the rebind it requests sees the new
        // value.
        invalidateAll();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    public static NotifyMeSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil creates the binding registered for this layout. The cast to this
        // abstract type throws ClassCastException if that binding does not extend it.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_notifiy_me, root, attachToRoot);
    }
}
