/*
 * Plain view binding for the web view screens: inflate builds the layout and finds the web view
 * once, and getRoot returns the frame.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elmerio.views.ElmerioWebView;
import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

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

    /** The web view screens' layout: a frame holding the web view. */
    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach true the inflater would return the parent, not the frame, so attaching
        // happens by hand below.
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a FrameLayout or the cast throws; a missing id leaves webView null.
        return new WebViewBinding((FrameLayout) root, root.findViewById(R.id.webView));
    }
}
