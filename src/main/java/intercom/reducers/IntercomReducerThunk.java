package intercom.reducers;

import app.coroutines4.FlowPager;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Defers one reducer call on the pager: variants 0 and 1 use the inbox reducers, and 2 and above
 * use the tickets list reducers.
 */
public final class IntercomReducerThunk implements Function0 {
   public final int variant;
   public final FlowPager pager;

   public IntercomReducerThunk(FlowPager pager, int variant) {
      this.variant = variant;
      this.pager = pager;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.variant) {
         // Intercom's reducers keep these lambdas private: their refresh lambdas call refresh() on the
         // paging items, their retry lambdas retry().
         case 0:
         case 2:
            this.pager.refresh();
            result = Unit.INSTANCE;
            break;
         default:
            this.pager.retry();
            result = Unit.INSTANCE;
      }

      return result;
   }
}
