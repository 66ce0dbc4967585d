package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.elmerio.views.ElmerioWebView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the web view and its frame root. getRoot returns that frame, not the web view.
 */
public final class WebViewBinding implements ViewBinding {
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
