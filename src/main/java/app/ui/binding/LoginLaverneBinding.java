/*
 * Gives the Laverne login layout's logo, two tab layouts, input title, phone and e-mail views,
 * login button, and terms and marketing checkboxes as final fields. A subclass supplies these
 * views. It also carries the language words in a plain public field for the binding pass to read.
 * The static factories return the binding registered for fragment_login_laverne through
 * DataBindingUtil.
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

/** The views of fragment_login_laverne that the Laverne login screen and its listeners read; LoginLaverneBinding2 binds them. */
public abstract class LoginLaverneBinding extends ViewDataBinding {
    /**
     * A plain field with no setter, so assigning it schedules no rebind. The value is read only at
     * the next binding pass.
     */
    public LanguageWords languageWords;
    public final ImageView ivStoreLogo;
    public final TabLayout tabLayout;
    public final TabLayout tabIndicator;
    public final ElmerioTextView inputTitle;
    public final PhoneNumberView phoneNumberView;
    public final EmailView emailView;
    public final ElmerioButtonView loginButton;
    public final CheckBox termsCheckBox;
    public final ElmerioTextView termsText;
    public final CheckBox marketingCheckBox;

    protected LoginLaverneBinding(DataBindingComponent bindingComponent, View root, ImageView ivStoreLogo, TabLayout tabLayout, TabLayout tabIndicator, ElmerioTextView inputTitle, PhoneNumberView phoneNumberView, EmailView emailView, ElmerioButtonView loginButton, CheckBox termsCheckBox, ElmerioTextView termsText, CheckBox marketingCheckBox) {
        // No observable local fields are tracked. Updates come from the binding pass or from
        // direct view calls.
        super(bindingComponent, root, 0);
        this.ivStoreLogo = ivStoreLogo;
        this.tabLayout = tabLayout;
        this.tabIndicator = tabIndicator;
        this.inputTitle = inputTitle;
        this.phoneNumberView = phoneNumberView;
        this.emailView = emailView;
        this.loginButton = loginButton;
        this.termsCheckBox = termsCheckBox;
        this.termsText = termsText;
        this.marketingCheckBox = marketingCheckBox;
    }

    public static LoginLaverneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The class registered for fragment_login_laverne must extend this one for the inferred
        // return type to hold.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login_laverne, root, attachToRoot);
    }

    public static LoginLaverneBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and unattached, so the caller must place the root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login_laverne, null, false);
    }

    public static LoginLaverneBinding bind(View view) {
        // Only views inflated from fragment_login_laverne bind to a value that fits this cast.
        return (LoginLaverneBinding) DataBindingUtil.bind(view);
    }
}
