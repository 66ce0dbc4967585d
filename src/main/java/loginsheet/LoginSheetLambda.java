/*
 * Kotlin no-argument function object whose kind, fixed at construction, selects one of three
 * actions on a HostLoginLaverneFragment.
 */
package loginsheet;

import android.os.BaseBundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elmerio.features.authentication.hostLoginLaverne.HostLoginLaverneFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginSheetLambda implements Function0 {
    public final int kind;
    public final HostLoginLaverneFragment fragment;

    public LoginSheetLambda(HostLoginLaverneFragment loginLaverneFragment, int i) {
        kind = i;
        fragment = loginLaverneFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads is_cancelable, giving true only when there is no arguments bundle; a bundle
        // without the key gives false, as getBoolean does. Kind 1 reads is_from_sheet, false in
        // both missing cases. Any other kind dismisses parentSheet if set, allowing state loss,
        // and returns Unit.
        switch (kind) {
            case 0:
                {
                    BaseBundle arguments = fragment.getArguments();
                    return arguments != null ? arguments.getBoolean("is_cancelable") : true;
                }
            case 1:
                {
                    BaseBundle arguments = fragment.getArguments();
                    return arguments != null ? arguments.getBoolean("is_from_sheet") : false;
                }
            default:
                {
                    BottomSheetDialogFragment sheet = fragment.parentSheet;
                    if (sheet != null) {
                        sheet.dismissAllowingStateLoss();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
