package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.elmerio.views.ElmerioWebView;
import viewbinding.ViewBindingBase;

/**
 * Holds the web view and its frame root. getRoot returns that frame, not the web view.
 */
public final class WebViewBinding implements ViewBindingBase {
    public final FrameLayout rootView;

    public final ElmerioWebView webView;

    public WebViewBinding(FrameLayout rootView, ElmerioWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
