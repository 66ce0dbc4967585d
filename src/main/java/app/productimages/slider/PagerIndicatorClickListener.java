/*
 * Forwards a click on a pager-indicator control to a callback stored on the indicator. Variant 0
 * calls onNextPageClick, and any other variant calls onPreviousPageClick. The callback is read at
 * click time, so one assigned after this listener is attached still runs. A null callback makes
 * the click do nothing.
 */
package app.productimages.slider;

import android.view.View;

import com.elmerio.views.pagerIndicator.PagerIndicator;

import kotlin.jvm.functions.Function0;

public final class PagerIndicatorClickListener implements View.OnClickListener {
   public final int variant;
   public final PagerIndicator indicator;

   public PagerIndicatorClickListener(PagerIndicator indicator, int variant) {
      this.variant = variant;
      this.indicator = indicator;
   }

   @Override
   public final void onClick(View view) {
      switch (this.variant) {
         case 0:
            Function0 nextPageClick = this.indicator.onNextPageClick;
            if (nextPageClick != null) {
               nextPageClick.invoke();
            }
            break;
         default:
            Function0 previousPageClick = this.indicator.onPreviousPageClick;
            if (previousPageClick != null) {
               previousPageClick.invoke();
            }
      }

   }
}
