/*
 * Click handler for the offers sheet: kind 1 reports an applied offer and then closes the sheet,
 * while kind 0 and every other kind only close it.
 */
package app.productdetails2;

import android.view.View;

import com.elmerio.features.store.productDetails.subControllers.ProductDetailsOffersSheetFragment;

import app.action.OfferAppliedEvent;

public final class OfferClickListener implements View.OnClickListener {

    public final ProductDetailsOffersSheetFragment fragment;
    public final int kind;

    public OfferClickListener(ProductDetailsOffersSheetFragment productDetailsOffersSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = productDetailsOffersSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ProductDetailsOffersSheetFragment productDetailsOffersSheetFragment = this.fragment;
        switch (kind) {
            case 0:
                // Closing with state loss allowed lets the click still dismiss the sheet after the
                // host's state has been saved.
                productDetailsOffersSheetFragment.dismissAllowingStateLoss();
                return;
            case 1:
                // The event is sent upward before dismissAllowingStateLoss, so it goes out while
                // the sheet is still open.
                productDetailsOffersSheetFragment.dispatchActionUp(OfferAppliedEvent.INSTANCE, true);
                productDetailsOffersSheetFragment.dismissAllowingStateLoss();
                return;
            default:
                productDetailsOffersSheetFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
