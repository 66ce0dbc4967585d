/*
 * A single touch listener whose variant picks one of four behaviors for pager views. Most variants
 * use requestDisallowInterceptTouchEvent to decide whether the parent view may take over the
 * gesture.
 */
package app.productimages.slider;

import android.view.MotionEvent;
import android.view.View;

import com.elmerio.views.pagerIndicator.PagerIndicator;

public final class PagerTouchListener implements View.OnTouchListener {
   public final int variant;

   public PagerTouchListener(int variant) {
      this.variant = variant;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      boolean handled;
      switch (this.variant) {
         case 0:
            // Variant 0 returns true for every event, so the view's own onTouchEvent never runs.
            int position = PagerIndicator.DEFAULT_POSITION;
            handled = true;
            break;
         case 1:
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Masking with 255 removes the pointer-index bits. Action 1 is ACTION_UP, which lets
            // the parent intercept again once the gesture ends. Returning false still lets the
            // view handle the event.
            switch (event.getAction() & 255) {
               case 1:
                  view.getParent().requestDisallowInterceptTouchEvent(false);
                  break;
            }

            handled = false;
            break;
         case 2:
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Variant 2 blocks parent interception, passes the event straight to the view and
            // reports it handled.
            view.onTouchEvent(event);
            handled = true;
            break;
         default:
            // Actions 0 and 2 are ACTION_DOWN and ACTION_MOVE, which block parent interception.
            // ACTION_UP releases it.
            if (event.getAction() != 0 && event.getAction() != 2) {
               if (event.getAction() == 1) {
                  view.getParent().requestDisallowInterceptTouchEvent(false);
               }
            } else {
               view.getParent().requestDisallowInterceptTouchEvent(true);
            }

            handled = false;
      }

      return handled;
   }
}
