/*
 * Handles taps on the resend links built by OtpCountDownTimer. The kind chosen at construction
 * maps 0 to SMS, 1 to voice call and any other value to email. Each tap first clears the entered
 * PIN, when the binding and its pinView exist. It then asks the fragment's view model to resend a
 * code for the fragment's AuthModel.
 */
package app.auth4;

import android.view.View;
import android.widget.TextView;

import com.elmerio.features.authentication.verification.VerificationFragment;
import com.elmerio.models.AuthModel;

import app.ui.binding.VerificationBinding;

public final class ResendClickListener implements View.OnClickListener {
    /**
     * Resend channel selector, fixed for the instance.
     */
    public final int kind;
    public final VerificationFragment fragment;

    public ResendClickListener(VerificationFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TextView textView;
        switch (this.kind) {
            case 0:
                VerificationFragment fragment = this.fragment;
                VerificationBinding verificationBinding = (VerificationBinding) fragment.binding;
                // Clearing the PIN before resending drops any digits typed for the previous code.
                if (verificationBinding != null && (textView = verificationBinding.pinView) != null) {
                    textView.setText("");
                }
                fragment.getViewModel().resendCode(fragment.getAuthModel(), AuthModel.ResendCodeType.SMS);
                break;
            case 1:
                VerificationFragment fragment2 = this.fragment;
                VerificationBinding verificationBinding2 = (VerificationBinding) fragment2.binding;
                if (verificationBinding2 != null && (textView = verificationBinding2.pinView) != null) {
                    textView.setText("");
                }
                fragment2.getViewModel().resendCode(fragment2.getAuthModel(), AuthModel.ResendCodeType.Voice);
                break;
            // Every value other than 0 and 1, including the 2 used by the timer, resends by email.
            default:
                VerificationFragment fragment3 = this.fragment;
                VerificationBinding verificationBinding3 = (VerificationBinding) fragment3.binding;
                if (verificationBinding3 != null && (textView = verificationBinding3.pinView) != null) {
                    textView.setText("");
                }
                fragment3.getViewModel().resendCode(fragment3.getAuthModel(), AuthModel.ResendCodeType.Email);
                break;
        }
    }
}
