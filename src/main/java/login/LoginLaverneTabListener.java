package login;

import app.core.TaskHandler;
import app.ui.binding.LoginLaverneBinding;
import app.ui.binding.PhoneNumberBinding;
import app.util4.ViewExtensionsKt;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.authentication.loginLaverne.LoginLaverneFragment;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import java.util.HashMap;

/**
 * Switches the login form between phone and email input. onTabSelected rebuilds the form for the given tab;
 * onTabUnselected only recolors that tab's text.
 */
public final class LoginLaverneTabListener implements TabLayout.OnTabSelectedListener {
    public final LoginLaverneFragment fragment;
    public final TabLayout tabLayout;

    public LoginLaverneTabListener(LoginLaverneFragment loginLaverneFragment, TabLayout tabLayout) {
        this.fragment = loginLaverneFragment;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Object obj = tab.getTag();
        // If the tag is not a Boolean, the tab counts as mobile, so mobile is the default.
        Boolean bool = obj instanceof Boolean ? (Boolean) obj : null;
        boolean enabled = true;
        LoginLaverneFragment loginLaverneFragment = this.fragment;
        loginLaverneFragment.isMobileSelected = bool != null ? bool.booleanValue() : true;
        View view = tab.getCustomView();
        ElmerioTextView elmerioTextView = view instanceof ElmerioTextView ? (ElmerioTextView) view : null;
        if (elmerioTextView != null) {
            // Text of the selected tab gets one color resource, and onTabUnselected gives its tab
            // another. Views that are not ElmerioTextView keep their color.
            elmerioTextView.setTextColor(ViewExtensionsKt.resolveColor(this.tabLayout, 2131099748));
        }
        // binding may be null. Each step reads it again and is skipped when it is null, so a
        // missing binding changes nothing and throws nothing.
        LoginLaverneBinding loginLaverneBinding = (LoginLaverneBinding) loginLaverneFragment.binding;
        if (loginLaverneBinding != null) {
            View phoneNumberView = loginLaverneBinding.phoneNumberView;
            if (phoneNumberView != null) {
                // Exactly one of the phone and email inputs is shown. 0 is View.VISIBLE and 8 is
                // View.GONE.
                phoneNumberView.setVisibility(loginLaverneFragment.isMobileSelected ? 0 : 8);
            }
        }
        LoginLaverneBinding loginLaverneBinding2 = (LoginLaverneBinding) loginLaverneFragment.binding;
        if (loginLaverneBinding2 != null) {
            View emailView = loginLaverneBinding2.emailView;
            if (emailView != null) {
                emailView.setVisibility(!loginLaverneFragment.isMobileSelected ? 0 : 8);
            }
        }
        LoginLaverneBinding loginLaverneBinding3 = (LoginLaverneBinding) loginLaverneFragment.binding;
        if (loginLaverneBinding3 != null) {
            TextView inputTitle = loginLaverneBinding3.inputTitle;
            if (inputTitle != null) {
                // The title comes from the common language elements under "mobile" or "email". A
                // missing key passes null to setText.
                inputTitle.setText(loginLaverneFragment.isMobileSelected
                        ? (CharSequence) ((HashMap) loginLaverneFragment.getLanguage().getCommon().getElements()).get("mobile")
                        : (CharSequence) ((HashMap) loginLaverneFragment.getLanguage().getCommon().getElements()).get("email"));
            }
        }
        // The button state follows whichever input is now shown, not the validity flags.
        if (loginLaverneFragment.isMobileSelected) {
            LoginLaverneBinding loginLaverneBinding4 = (LoginLaverneBinding) loginLaverneFragment.binding;
            if (loginLaverneBinding4 != null) {
                ElmerioButtonView elmerioButtonView = loginLaverneBinding4.loginButton;
                if (elmerioButtonView != null) {
                    // The button stays enabled unless the phone input exists and is empty
                    PhoneNumberView phoneNumberView2 = loginLaverneBinding4.phoneNumberView;
                    if (phoneNumberView2 != null) {
                        PhoneNumberBinding phoneNumberBinding = phoneNumberView2.binding;
                        if (phoneNumberBinding != null) {
                            AppCompatEditText phoneInput = phoneNumberBinding.tvPhoneNumberInput;
                            if (phoneInput != null) {
                                CharSequence text = phoneInput.getText();
                                // Null text leaves the button enabled. Only text that is present
                                // and has zero length disables it.
                                if (text != null && text.length() == 0) {
                                    enabled = false;
                                }
                            }
                        }
                    } else {
                        // A missing phone view also disables the button.
                        enabled = false;
                    }
                    elmerioButtonView.setButtonEnabled(enabled);
                }
            }
        } else {
            LoginLaverneBinding loginLaverneBinding5 = (LoginLaverneBinding) loginLaverneFragment.binding;
            if (loginLaverneBinding5 != null) {
                ElmerioButtonView elmerioButtonView2 = loginLaverneBinding5.loginButton;
                if (elmerioButtonView2 != null) {
                    // The button stays enabled unless the email input exists and is empty
                    EmailView emailView2 = loginLaverneBinding5.emailView;
                    if (emailView2 != null) {
                        TaskHandler emailBinding = emailView2.binding;
                        if (emailBinding != null) {
                            // inputView is cast to ElmerioEditText, so any other type throws
                            // ClassCastException.
                            CharSequence text2 = ((ElmerioEditText) emailBinding.inputView).getText();
                            if (text2 != null && text2.length() == 0) {
                                enabled = false;
                            }
                        }
                    } else {
                        // A missing email view also disables the button.
                        enabled = false;
                    }
                    elmerioButtonView2.setButtonEnabled(enabled);
                }
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View view;
        // A null tab is accepted here, and then only the recolor is skipped.
        if (tab != null) {
            view = tab.getCustomView();
        } else {
            view = null;
        }
        ElmerioTextView elmerioTextView = view instanceof ElmerioTextView ? (ElmerioTextView) view : null;
        if (elmerioTextView != null) {
            elmerioTextView.setTextColor(ViewExtensionsKt.resolveColor(this.tabLayout, 2131100067));
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
