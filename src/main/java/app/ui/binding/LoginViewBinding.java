/*
 * Declares the fragment_login views as final fields and keeps the current language words in a
 * protected field. The subclass sets that field through the abstract setLanguageWords, which is
 * expected to schedule a rebind. getLanguageWords returns whatever was stored last. The static
 * factories go through DataBindingUtil, so they return the subclass registered for the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * The login form (fragment_login): logo, the mobile/e-mail tabs with their fields, the error and
 * progress views, the terms row and the submit button. LoginBinding builds it.
 */
public abstract class LoginViewBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final TabLayout tabLayout;
    public final View tabContent;
    public final PhoneNumberView phoneView;
    public final EmailView emailView;
    public final View errorView;
    public final View termsContainer;
    public final CheckBox termsCheckBox;
    public final ElmerioTextView termsText;
    public final View progressView;
    public final ElmerioButtonView submitButton;
    /**
     * Null until setLanguageWords runs. The subclass's binding pass reads it.
     */
    protected LanguageWords mLanguageWords;

    protected LoginViewBinding(DataBindingComponent bindingComponent, View root, ImageView logoImage, TabLayout tabLayout,
            View tabContent, PhoneNumberView phoneView, EmailView emailView, View errorView, View termsContainer,
            CheckBox termsCheckBox, ElmerioTextView termsText, View progressView, ElmerioButtonView submitButton) {
        // Zero observable local fields: only setLanguageWords and direct view calls change what is
        // shown.
        super(bindingComponent, root, 0);
        this.logoImage = logoImage;
        this.tabLayout = tabLayout;
        this.tabContent = tabContent;
        this.phoneView = phoneView;
        this.emailView = emailView;
        this.errorView = errorView;
        this.termsContainer = termsContainer;
        this.termsCheckBox = termsCheckBox;
        this.termsText = termsText;
        this.progressView = progressView;
        this.submitButton = submitButton;
    }

    public LanguageWords getLanguageWords() {
        // Returns null before any words have been set.
        return mLanguageWords;
    }

    /**
     * An implementation must both store the words and invalidate, or the new words are not applied
     * to the views.
     */
    public abstract void setLanguageWords(LanguageWords languageWords);

    public static LoginViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Yields the layout's registered binding, which must extend this type for the return to
        // hold.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot);
    }

    public static LoginViewBinding bind(View view) {
        // The view must come from fragment_login, or the cast does not fit.
        return (LoginViewBinding) DataBindingUtil.bind(view);
    }
}
