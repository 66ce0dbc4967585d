package intercom.reducers;

import app.coroutines4.FlowPager;

import io.intercom.android.sdk.m5.inbox.reducers.InboxPagingItemsReducerKt;
import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;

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
         case 0:
            result = InboxPagingItemsReducerKt.b(this.pager);
            break;
         case 1:
            result = InboxPagingItemsReducerKt.a(this.pager);
            break;
         case 2:
            result = TicketsListReducerKt.c(this.pager);
            break;
         default:
            result = TicketsListReducerKt.b(this.pager);
      }

      return result;
   }
}
