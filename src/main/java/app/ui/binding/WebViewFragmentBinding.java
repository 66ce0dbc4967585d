package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * There are no binding expressions here; dirtyFlags only records that a refresh was requested.
 */
public final class WebViewFragmentBinding extends BaseWebViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    // View ids and their positions in the bindings array
    static {
        sViewsWithIds.put(2131430129, 1);
        sViewsWithIds.put(2131428534, 2);
        sViewsWithIds.put(2131429547, 3);
        sViewsWithIds.put(2131428066, 4);
    }

    public WebViewFragmentBinding(DataBindingComponent _bindingComponent, View _root, ElmerioWebView webView, ElmerioIcons icons, View view, ElmerioTextView textView) {
        super(_bindingComponent, _root, webView, icons, view, textView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flags are read under the same lock as invalidateAll() and executeBindings(), so a flag set on another thread
        // is visible here.
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;

        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses. It is stored inside the lock, before requestRebind() is
            // called outside it.
            dirtyFlags = 0x1L;

        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // There is nothing to apply, so a refresh just clears the pending bit.
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
