package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;

/**
 * The views of the new user's form (fragment_register_new_user): the alert icon, the two name inputs,
 * the mobile and e-mail inputs, and the create-account button.
 */
public abstract class RegisterNewUserBinding extends ViewDataBinding {
    public LanguageWords mWords;
    public final ImageView iconView;
    public final ElmerioEditText titleView;
    public final ElmerioEditText subtitleView;
    public final PhoneNumberView tvAuthMobile;
    public final ElmerioEditText tvAuthEmail;
    public final ElmerioButtonView primaryButton;

    protected RegisterNewUserBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, ElmerioEditText titleView, ElmerioEditText subtitleView, PhoneNumberView tvAuthMobile, ElmerioEditText tvAuthEmail, ElmerioButtonView primaryButton) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tvAuthMobile = tvAuthMobile;
        this.tvAuthEmail = tvAuthEmail;
        this.primaryButton = primaryButton;
    }

    /** The terms check box of the form. */
    public android.widget.CheckBox getTermsCheck() { return getRoot().findViewById(R.id.registerTerms); }

    public LanguageWords getWords() { return mWords; }

    /** The form's fields by the names the register click reads them. */
    public ElmerioEditText getFirstNameInput() { return titleView; }

    public ElmerioEditText getLastNameInput() { return subtitleView; }

    public ElmerioEditText getEmailView() { return tvAuthEmail; }

    public PhoneNumberView getPhoneView() { return tvAuthMobile; }

    /** The alert icon, shown when the form is incomplete. */
    public ImageView getErrorView() { return iconView; }

    /** The words the form's texts are read from; set after inflation, so the texts are bound again. */
    public void setWords(LanguageWords words) {
        mWords = words;
        invalidateAll();
    }

    public static RegisterNewUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_new_user, root, attachToRoot);
    }
}
