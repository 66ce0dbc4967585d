/*
 * Moves an image slider forward one page at a time on a Handler loop. Each run first checks the
 * indicator's autoScroll flag. If the flag is set, the run clears it and waits 3 seconds.
 * Otherwise it scrolls the RecyclerView to the page after the first visible one and waits 5
 * seconds. Every path reposts this runnable, and nothing in this class stops the loop.
 */
package app.productimages.slider;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.pagerIndicator.PagerIndicator;

public final class AutoScrollRunnable implements Runnable {
   public final PagerIndicator indicator;
   /**
    * Scrolling wraps to position 0 when the computed next position equals this value. For example,
    * with a value of 5 and first visible position 4, the next position is 5, so the slider goes
    * back to 0.
    */
   public final int lastIndex;
   public final RecyclerView recyclerView;
   public final Handler handler;

   public AutoScrollRunnable(PagerIndicator indicator, RecyclerView recyclerView, int lastIndex, Handler handler) {
      this.indicator = indicator;
      this.recyclerView = recyclerView;
      this.lastIndex = lastIndex;
      this.handler = handler;
   }

   @Override
   public final void run() {
      boolean autoScroll = this.indicator.autoScroll;
      Handler handler = this.handler;
      if (autoScroll) {
         // Clearing the flag makes the 3000 ms delay happen once. The next run scrolls unless the
         // flag has been set again in the meantime.
         this.indicator.autoScroll = false;
         handler.postDelayed((Runnable)this, 3000L);
      } else {
         RecyclerView recyclerView = this.recyclerView;
         RecyclerView.LayoutManager layoutManager;
         if (recyclerView != null) {
            layoutManager = recyclerView.getLayoutManager();
         } else {
            layoutManager = null;
         }

         LinearLayoutManager linearManager = null;
         if (layoutManager instanceof LinearLayoutManager) {
            linearManager = (LinearLayoutManager)layoutManager;
         }

         int nextPosition;
         if (linearManager != null) {
            nextPosition = linearManager.findFirstVisibleItemPosition();
         } else {
            // Without a LinearLayoutManager the first visible position counts as 0, so the target
            // becomes 1 unless lastIndex is 1.
            nextPosition = 0;
         }

         nextPosition += 1;
         // Wrap around to the first page after the last one.
         if (nextPosition != this.lastIndex) {
            if (recyclerView != null) {
               recyclerView.smoothScrollToPosition(nextPosition);
            }
         } else if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
         }

         handler.postDelayed((Runnable)this, 5000L);
      }
   }
}
