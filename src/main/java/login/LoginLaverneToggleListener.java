/*
 * Receives two Boolean flags from an input view and applies them to the login screen. When the
 * second flag is true, the login button is disabled. The first flag is stored as the validity of
 * the phone input for type 0, or of the email input for any other type.
 */
package login;

import app.ui.binding.LoginLaverneBinding;

import com.elmerio.features.authentication.loginLaverne.LoginLaverneFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginLaverneToggleListener implements Function2<Boolean, Boolean, Unit> {
    public final int type;
    public final LoginLaverneBinding binding;
    public final LoginLaverneFragment fragment;

    public LoginLaverneToggleListener(LoginLaverneBinding loginLaverneBinding, LoginLaverneFragment loginLaverneFragment, int type) {
        this.type = type;
        this.binding = loginLaverneBinding;
        this.fragment = loginLaverneFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Boolean obj, Boolean obj2) {
        int type = this.type;
        LoginLaverneFragment loginLaverneFragment = this.fragment;
        LoginLaverneBinding loginLaverneBinding = this.binding;
        // Both arguments must be non-null; a null throws on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        switch (type) {
            case 0:
                // For (true, false) the button is enabled and isMobileValid becomes true. For
                // (false, true) the button is disabled and the flag becomes false.
                loginLaverneBinding.loginButton.setButtonEnabled(!booleanValue2);
                loginLaverneFragment.isMobileValid = booleanValue;
                return Unit.INSTANCE;
            default:
                loginLaverneBinding.loginButton.setButtonEnabled(!booleanValue2);
                loginLaverneFragment.isEmailValid = booleanValue;
                return Unit.INSTANCE;
        }
    }
}
