/*
 * Handles button clicks on the special-price success sheet. Variant 0 runs the browse callback.
 * Any other variant runs the continue callback and then dismisses the sheet.
 */
package cart.sheets.actions;

import app.callbacks.CallbackAction;

import android.view.View;

import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment;

public final class SpecialPriceClickListener implements View.OnClickListener {
   public final int variant;
   public final SpecialPriceSuccessSheetFragment fragment;

   public SpecialPriceClickListener(SpecialPriceSuccessSheetFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.variant) {
         case 0:
            CallbackAction browseListener = this.fragment.onBrowseListener;
            if (browseListener != null) {
               browseListener.invoke();
            }
            break;
         default:
            SpecialPriceSuccessSheetFragment sheet = this.fragment;
            CallbackAction continueListener = sheet.onContinueListener;
            if (continueListener != null) {
               continueListener.invoke();
            }

            // Dismissal happens even when no continue listener is set. Allowing state loss lets it
            // go ahead after the fragment's state has been saved.
            sheet.dismissAllowingStateLoss();
      }

   }
}
