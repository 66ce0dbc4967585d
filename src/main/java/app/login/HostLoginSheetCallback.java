/*
 * Wraps three HostLoginFragment queries or actions as a Kotlin Function0 picked by case number:
 * two read boolean flags from the fragment's arguments Bundle, and the third dismisses the
 * fragment's parent bottom sheet.
 */
package app.login;

import android.os.BaseBundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elmerio.features.authentication.hostLogin.HostLoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HostLoginSheetCallback implements Function0 {
    public final int caseId;
    public final HostLoginFragment fragment;

    public HostLoginSheetCallback(HostLoginFragment hostLoginFragment, int i) {
        this.caseId = i;
        this.fragment = hostLoginFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // With no arguments Bundle the sheet counts as cancelable (true); with a Bundle
                // lacking is_cancelable, getBoolean yields false instead.
                BaseBundle arguments = this.fragment.getArguments();
                return arguments != null ? arguments.getBoolean("is_cancelable") : true;
            case 1:
                // is_from_sheet comes out false both when arguments are missing and when the key
                // is absent.
                BaseBundle arguments2 = this.fragment.getArguments();
                return arguments2 != null ? arguments2.getBoolean("is_from_sheet") : false;
            default:
                // Every case other than 0 and 1 runs here; dismissAllowingStateLoss avoids the
                // exception a plain dismiss raises once state is saved, and a null parentSheet is
                // skipped while Unit is still returned.
                BottomSheetDialogFragment bottomSheetDialogFragment = this.fragment.parentSheet;
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.dismissAllowingStateLoss();
                }
                return Unit.INSTANCE;
        }
    }
}
