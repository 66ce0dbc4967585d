/*
 * Abstract holder for three views, an ads view, a swipe-to-refresh layout and a web view, each set
 * once in the constructor. It offers no inflate or bind helpers and no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.features.ralbeZaFragment.views.AppAdsView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/** The views of the layout that RalbeZaBinding2 binds, shared with the bindings built on it. */
public abstract class RalbeZaBindingBase extends ViewDataBinding {
    public final AppAdsView adsView;
    public final ElmerioSwipeToRefreshLayout swipeRalbeZa;
    public final ElmerioWebView webView;

    protected RalbeZaBindingBase(DataBindingComponent bindingComponent, View root, AppAdsView adsView, ElmerioSwipeToRefreshLayout swipeRalbeZa, ElmerioWebView webView) {
        // Zero observable fields are registered.
        super(bindingComponent, root, 0);
        this.adsView = adsView;
        this.swipeRalbeZa = swipeRalbeZa;
        this.webView = webView;
    }
}
