package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioCheckBox;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the contact form views and a mutable mLanguageWords, which the constructor does not set,
 * so it is null until assigned.
 */
public abstract class ContactFormBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public LanguageWords mLanguageWords;

    public final PhoneNumberView phoneInput;

    public final ElmerioButtonView submitButton;

    public final ElmerioCheckBox termsCheckBox;

    public final EmailView emailInput;

    public final ElmerioEditText nameInput;

    public final ElmerioIcons icon;

    public final ConstraintLayout formLayout;

    public final View dividerView;

    public final ElmerioTextView titleView;

    public final ElmerioTextView subtitleView;

    public final ElmerioTextView errorView;

    public final ElmerioTextView hintView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Views are stored by position. The four trailing ElmerioTextView parameters (title, subtitle,
     * error, hint) can be swapped by a caller without a compile error, which binds the wrong view,
     * so keep callers in this order.
     */
    public ContactFormBinding(DataBindingComponent _bindingComponent, View _root, PhoneNumberView phoneInput, ElmerioButtonView submitButton, ElmerioCheckBox termsCheckBox, EmailView emailInput, ElmerioEditText nameInput, ElmerioIcons icon, ConstraintLayout formLayout, View dividerView, ElmerioTextView titleView, ElmerioTextView subtitleView, ElmerioTextView errorView, ElmerioTextView hintView) {
        super(_bindingComponent, _root, 0);
        this.phoneInput = phoneInput;
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.icon = icon;
        this.formLayout = formLayout;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.errorView = errorView;
        this.hintView = hintView;
    }

    /**
     * The quick-order sheet's names for these views and its words: the two field labels, the name
     * and phone inputs and the close icon. sheet_fragment_quick_order is the layout the mapper
     * builds this binding from (QuickOrderBindingImpl).
     */
    public ElmerioTextView getTvUsername() { return subtitleView; }

    public ElmerioTextView getTvMobile() { return hintView; }

    public ElmerioEditText getHintInput() { return nameInput; }

    public PhoneNumberView getTelephoneEditText() { return phoneInput; }

    public ElmerioIcons getTv() { return icon; }

    public LanguageWords getLanguageWords() { return mLanguageWords; }

    public void setLanguageWords(LanguageWords languageWords) { mLanguageWords = languageWords; }

    public static ContactFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_quick_order, root, attachToRoot);
    }
}
