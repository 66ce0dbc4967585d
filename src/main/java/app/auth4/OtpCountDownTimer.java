/*
 * Runs a 30-second countdown, ticking each second, on the verification screen's resend text. Each
 * tick shows the label followed by the remaining time in bold underline. At the end the text
 * becomes a not-received message followed by bold underlined resend options: SMS and voice call
 * for mobile auth, a re-send option for other auth types. Each option is made a link whose
 * ResendClickListener kind (0, 1 or 2) picks the resend channel. The fragment's binding is read on
 * every update and may be null, in which case nothing is written.
 */
package app.auth4;

import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.elmerio.features.authentication.verification.VerificationFragment;
import com.elmerio.models.AuthModel;
import com.elmerio.views.widgets.ElmerioTextView;

import app.ui.binding.VerificationBinding;

import java.util.HashMap;

import app.util4.DateUtils;
import app.util4.TextViewExtensionsKt;
import app.util4.ViewExtensionsKt;

public final class OtpCountDownTimer extends CountDownTimer {
    /**
     * Text placed before the remaining time on every tick.
     */
    public final String label;
    /**
     * Supplies localized words, the auth model and the view binding, read afresh on each tick and
     * at finish.
     */
    public final VerificationFragment fragment;

    public OtpCountDownTimer(String time, VerificationFragment fragment) {
        // 30000 ms in total with 1000 ms between ticks, so roughly 30 ticks before the finish.
        super(30000L, 1000L);
        this.label = time;
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        ElmerioTextView elmerioTextView;
        // Localized strings are looked up by key in HashMaps; the trailing space separates the
        // message from the first option.
        SpannableStringBuilder append = new SpannableStringBuilder().append(((HashMap) this.fragment.getLanguageWords().getCommon().getMessages()).get("otp_not_received") + " ");
        VerificationFragment verificationFragment = this.fragment;
        // Mobile auth offers two channels joined by " or "; any other auth type gets a single
        // re-send option.
        if (verificationFragment.getAuthModel().getAuthType() == AuthModel.TabType.Mobile) {
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // length and length2 both mark where the option word begins, so the underline and the
            // bold span (style 1 is Typeface.BOLD) cover exactly the appended word.
            int length = append.length();
            StyleSpan styleSpan = new StyleSpan(1);
            int length2 = append.length();
            append.append((CharSequence) ((HashMap) verificationFragment.getLanguageWords().getBlocks().getHeader()).get("sms"));
            append.setSpan(styleSpan, length2, append.length(), 17);
            append.setSpan(underlineSpan, length, append.length(), 17);

            // The padding keeps " or " from touching the bold words on either side.
            String orText = " " + ((HashMap) verificationFragment.getLanguageWords().getCommon().getElements()).get("or") + " ";
            append.append(orText);

            UnderlineSpan underlineSpan2 = new UnderlineSpan();
            int length3 = append.length();
            StyleSpan styleSpan2 = new StyleSpan(1);
            int length4 = append.length();
            append.append((CharSequence) ((HashMap) verificationFragment.getLanguageWords().getMobileApp().getStrings()).get("voice_call"));
            append.setSpan(styleSpan2, length4, append.length(), 17);
            append.setSpan(underlineSpan2, length3, append.length(), 17);
        } else {
            UnderlineSpan underlineSpan3 = new UnderlineSpan();
            int length5 = append.length();
            StyleSpan styleSpan3 = new StyleSpan(1);
            int length6 = append.length();
            append.append((CharSequence) ((HashMap) verificationFragment.getLanguageWords().getPages().getCheckout()).get("re_send_otp"));
            append.setSpan(styleSpan3, length6, append.length(), 17);
            append.setSpan(underlineSpan3, length5, append.length(), 17);
        }
        VerificationBinding verificationBinding = (VerificationBinding) verificationFragment.binding;
        // Text is set only when both the binding and its resendText view exist.
        if (verificationBinding != null && (elmerioTextView = verificationBinding.resendText) != null) {
            elmerioTextView.setText(append);
            // Link colour is resource 2131099748 resolved against the view. All three link calls
            // run whatever the auth type, and kinds 0, 1 and 2 select SMS, voice and email resends
            // in ResendClickListener.
            TextViewExtensionsKt.setLinkText(elmerioTextView, (String) ((HashMap) verificationFragment.getLanguageWords().getBlocks().getHeader()).get("sms"), ViewExtensionsKt.resolveColor(elmerioTextView, 2131099748), new ResendClickListener(verificationFragment, 0));
            TextViewExtensionsKt.setLinkText(elmerioTextView, (String) ((HashMap) verificationFragment.getLanguageWords().getMobileApp().getStrings()).get("voice_call"), ViewExtensionsKt.resolveColor(elmerioTextView, 2131099748), new ResendClickListener(verificationFragment, 1));
            TextViewExtensionsKt.setLinkText(elmerioTextView, (String) ((HashMap) verificationFragment.getLanguageWords().getPages().getCheckout()).get("re_send_otp"), ViewExtensionsKt.resolveColor(elmerioTextView, 2131099748), new ResendClickListener(verificationFragment, 2));
        }
    }

    @Override
    public final void onTick(long j) {
        // Built the same way as the finish text: the label and a space, then the formatted
        // remaining time in bold and underlined.
        SpannableStringBuilder append = new SpannableStringBuilder().append(((String) this.label + " "));
        UnderlineSpan underlineSpan = new UnderlineSpan();
        int length = append.length();
        StyleSpan styleSpan = new StyleSpan(1);
        int length2 = append.length();
        append.append((CharSequence) DateUtils.formatDuration(j));
        append.setSpan(styleSpan, length2, append.length(), 17);
        append.setSpan(underlineSpan, length, append.length(), 17);
        // When the remaining time formats as "00:00", the finish text is shown at once and the
        // countdown text is not written over it.
        if (DateUtils.formatDuration(j).equals("00:00")) {
            onFinish();
            return;
        }
        VerificationBinding verificationBinding = (VerificationBinding) this.fragment.binding;
        if (verificationBinding != null) {
            TextView textView = verificationBinding.resendText;
            if (textView != null) {
                textView.setText(append);
            }
        }
    }
}
