package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.elmerio.views.ElmerioWebView;

import androidx.databinding.DataBindingComponent;

public final class WebViewBinding3 extends ViewDataBinding {
   public static final int numBindings;
   public final ElmerioWebView webView;
   public long dirtyFlags;

   public WebViewBinding3(DataBindingComponent bindingComponent, View root, ElmerioWebView webView) {
      super(bindingComponent, root, 0);
      this.webView = webView;
   }

   /**
    * Sets flag 1 before calling requestRebind(). executeBindings() tests no bit, so any nonzero value would do.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   /**
    * Clears the flag without touching the web view. hasPendingBindings() is true only from invalidateAll() until this call.
    */
   @Override
   protected final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
