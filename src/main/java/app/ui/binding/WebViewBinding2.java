/*
 * Concrete binding around a single web view, taken ready-made and stored in a final field. The
 * constructor neither maps views nor calls invalidateAll(), so mDirtyFlags starts at 0 and
 * hasPendingBindings() stays false until the first invalidateAll().
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.elmerio.views.ElmerioWebView;

/**
 * Holds only the web view; executeBindings() applies nothing and just clears the flag set by invalidateAll().
 */
public final class WebViewBinding2 extends ViewDataBinding {
   public static final int DEFAULT_INDEX = 0;
   public long mDirtyFlags;
   public final ElmerioWebView webView;

   public WebViewBinding2(DataBindingComponent bindingComponent, View view, ElmerioWebView webView) {
      // The 0 tells ViewDataBinding there are no observable fields to track, so no field listeners
      // exist for onFieldChange() to react to.
      super(bindingComponent, view, 0);
      this.webView = webView;
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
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
