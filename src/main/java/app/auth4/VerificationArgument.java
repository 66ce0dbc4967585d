/*
 * Reads verification screen arguments from the fragment's Bundle through a no-argument Kotlin
 * function, so nothing is read until invoke is called. Kind 0 returns the AuthModel stored under
 * "auth_model", and any other kind returns the "is_update" flag.
 */
package app.auth4;

import android.os.Build;
import android.os.Bundle;

import com.elmerio.features.authentication.verification.VerificationFragment;
import com.elmerio.models.AuthModel;

import kotlin.jvm.functions.Function0;


public final class VerificationArgument implements Function0 {
    public final int kind;
    public final VerificationFragment fragment;

    public VerificationArgument(VerificationFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VerificationFragment verificationFragment = this.fragment;
                Bundle arguments = verificationFragment.getArguments();
                AuthModel authModel = null;
                if (arguments != null) {
                    // API 33 added the class-checked getParcelable overload; older versions use
                    // the untyped call and a cast.
                    if (Build.VERSION.SDK_INT >= 33) {
                        authModel = arguments.getParcelable("auth_model", AuthModel.class);
                    } else {
                        authModel = (AuthModel) arguments.getParcelable("auth_model");
                    }
                    // A missing entry or a missing Bundle yields a fresh AuthModel, so kind 0
                    // never returns null.
                    if (authModel == null) {
                        authModel = new AuthModel();
                    }
                } else {
                    authModel = new AuthModel();
                }
                return authModel;
            default:
                VerificationFragment verificationFragment2 = this.fragment;
                Bundle arguments2 = verificationFragment2.getArguments();
                // Without arguments the flag is false; getBoolean also gives false for an absent
                // key.
                return Boolean.valueOf(arguments2 != null ? arguments2.getBoolean("is_update") : false);
        }
    }
}
