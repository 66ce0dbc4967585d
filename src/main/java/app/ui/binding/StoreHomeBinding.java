/*
 * Abstract binding for the sheet_fragment_payment layout, holding an ads view, a swipe-to-refresh
 * layout and a web view, each set once in the constructor; inflate creates it through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import com.elmerio.features.ralbeZaFragment.views.AppAdsView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elmerio.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StoreHomeBinding extends ViewDataBinding {
    public StoreHomeBinding(DataBindingComponent dataBindingComponent, View view, AppAdsView appAdsView, ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout, ElmerioWebView elmerioWebView) {
        super(dataBindingComponent, view, 0);
        this.adsView = appAdsView;
        this.refreshLayout = elmerioSwipeToRefreshLayout;
        this.webView = elmerioWebView;
    }

    public final AppAdsView adsView;
    public final ElmerioSwipeToRefreshLayout refreshLayout;

    public final ElmerioWebView webView;

    public static final int LAYOUT_ID;
    static {
        LAYOUT_ID = 0;
    }

    public static StoreHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to StoreHomeBinding, so the binding created for
        // sheet_fragment_payment must be of that type. With attachToRoot true, the view is also
        // added to root.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_payment, root, attachToRoot);
    }
}
