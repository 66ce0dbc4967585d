/*
 * Click handler for a digital product details sheet. The kind is fixed at construction and picks
 * the action: kind 0 closes the sheet, and any other kind runs the fragment's okHttpClient
 * callback if one is set.
 */
package app.productdetails2;

import android.view.View;

import com.elmerio.features.store.productDetails.subControllers.DigitalProductDetailsSheetFragment;

public final class ClickListener implements View.OnClickListener {

    public final DigitalProductDetailsSheetFragment fragment;
    /**
     * Selects the branch in onClick; only 0 is singled out, and every other value shares the
     * default branch.
     */
    public final int kind;

    public ClickListener(DigitalProductDetailsSheetFragment digitalProductDetailsSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = digitalProductDetailsSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        DigitalProductDetailsSheetFragment digitalProductDetailsSheetFragment = this.fragment;
        switch (kind) {
            case 0:
                digitalProductDetailsSheetFragment.dismissAllowingStateLoss();
                return;
            default:
                kotlin.jvm.functions.Function0 action = digitalProductDetailsSheetFragment.okHttpClient;
                // A null callback makes the click do nothing.
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
        }
    }
}
