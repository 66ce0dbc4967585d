/*
 * Binding for a RalbeZa screen holding an ads view, a swipe-to-refresh layout and a web view. It
 * binds no data, so a rebind only clears the 0x1 bit that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.features.ralbeZaFragment.views.AppAdsView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import androidx.databinding.DataBindingComponent;

public final class RalbeZaBinding2 extends RalbeZaBindingBase {

    /**
     * Two view ids paired with binding slots 1 and 2.
     */
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    public RalbeZaBinding2(DataBindingComponent bindingComponent, View root, AppAdsView adsView, ElmerioSwipeToRefreshLayout swipeRalbeZa, ElmerioWebView webView) {
        super(bindingComponent, root, adsView, swipeRalbeZa, webView);
    }
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131427630, 1);
        viewIndexMap.put(2131430284, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is applied, so the pass ends with the flags at zero and hasPendingBindings
            // then reports false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
