package app.ui.binding;

import android.view.View;

import com.elmerio.views.ElmerioWebView;

import v2.b_2;
import v2.e_2;

public final class WebViewBinding3 extends e_2 {
   public static final int numBindings;
   public final ElmerioWebView webView;
   public long dirtyFlags;

   public WebViewBinding3(b_2 bindingComponent, View root, ElmerioWebView webView) {
      super(root, 0, bindingComponent);
      this.webView = webView;
   }

   /**
    * Sets flag 1 before calling t(). k() tests no bit, so any nonzero value would do.
    */
   @Override
   public final void q() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.t();
   }

   /**
    * Clears the flag without touching the web view. o() is true only from q() until this call.
    */
   @Override
   public final void k() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean o() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   static {
      numBindings = 0;
   }
}
