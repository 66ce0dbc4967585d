/*
 * Lazily reads a value from the installments sheet's arguments: kind 0 yields the installment
 * name, and any other kind yields the product id.
 */
package app.productdetails2;

import android.os.BaseBundle;

import com.elmerio.features.store.productDetails.subControllers.InstallmentsBottomSheetFragment;

import kotlin.jvm.functions.Function0;

public final class InstallmentArgsProvider implements Function0 {
    /**
     * Fixed per instance; selects which argument invoke returns.
     */
    public final int kind;
    public final InstallmentsBottomSheetFragment fragment;

    public InstallmentArgsProvider(InstallmentsBottomSheetFragment installmentsBottomSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = installmentsBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        InstallmentsBottomSheetFragment installmentsBottomSheetFragment = this.fragment;
        switch (kind) {
            case 0:
                BaseBundle arguments = installmentsBottomSheetFragment.getArguments();
                if (arguments != null) {
                    // A missing key yields the empty string, while missing arguments yield null.
                    return arguments.getString("installment_name", "");
                }
                return null;
            default:
                BaseBundle arguments2 = installmentsBottomSheetFragment.getArguments();
                if (arguments2 != null) {
                    // Boxed to Long to satisfy Function0's Object return; a missing key reads as 0
                    // because Bundle.getLong defaults to 0.
                    return Long.valueOf(arguments2.getLong("product_id"));
                }
                return null;
        }
    }
}
