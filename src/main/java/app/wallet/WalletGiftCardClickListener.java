/*
 * Click listener bound to a WalletGiftCardBottomSheet whose every case, whatever view was clicked,
 * dismisses the sheet with dismissAllowingStateLoss.
 */
package app.wallet;

import android.view.View;

import com.elmerio.features.store.wallet.subControllers.WalletGiftCardBottomSheet;

public final class WalletGiftCardClickListener implements View.OnClickListener {
    public final int caseId;
    public final WalletGiftCardBottomSheet sheet;

    public WalletGiftCardClickListener(WalletGiftCardBottomSheet walletGiftCardBottomSheet, int i) {
        this.caseId = i;
        this.sheet = walletGiftCardBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 0 and all other values act the same; dismissing while allowing state loss avoids
        // the exception a plain dismiss raises after the host's state is saved.
        switch (this.caseId) {
            case 0:
                this.sheet.dismissAllowingStateLoss();
                break;
            default:
                this.sheet.dismissAllowingStateLoss();
                break;
        }
    }
}
