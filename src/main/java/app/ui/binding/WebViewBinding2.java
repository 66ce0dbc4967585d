package app.ui.binding;

import android.view.View;

import com.elmerio.views.ElmerioWebView;

/**
 * Holds only the web view; k() applies nothing and just clears the flag set by q().
 */
public final class WebViewBinding2 extends v2.e_2 {
   public static final int DEFAULT_INDEX = 0;
   public long mDirtyFlags;
   public final ElmerioWebView webView;

   public WebViewBinding2(v2.b_2 bindingComponent, View view, ElmerioWebView webView) {
      super(view, 0, bindingComponent);
      this.webView = webView;
   }

   @Override
   public final void k() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean o() {
      synchronized(this) {
         // Zero means nothing is pending.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void q() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.t();
   }
}
