/*
 * Reads one string argument of the date web view sheet on demand, fetching the fragment's
 * arguments on every invoke call.
 */
package cart.sheets.actions;

import android.os.BaseBundle;

import com.elmerio.features.store.cart.subControllers.DateWebViewSheetFragment;

import kotlin.jvm.functions.Function0;

public final class ArgumentStringProvider implements Function0 {
   public final int variant;
   public final DateWebViewSheetFragment fragment;

   public ArgumentStringProvider(DateWebViewSheetFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   // Variant 0 reads the booking URL argument, any other variant the title argument.
   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            BaseBundle bookingArguments = this.fragment.getArguments();
            // Returns null when the fragment has no arguments but an empty string when only the
            // key is missing, so callers have to treat both as absent.
            return bookingArguments != null ? bookingArguments.getString("booking_url", "") : null;
         default:
            BaseBundle titleArguments = this.fragment.getArguments();
            return titleArguments != null ? titleArguments.getString("title", "") : null;
      }
   }
}
