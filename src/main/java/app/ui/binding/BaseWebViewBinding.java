/*
 * Holds the four views of sheet_fragment_date_webview, a web view, an icon, a plain view and a
 * text view, as final fields that a subclass supplies. The static inflate and bind methods hand
 * creating and looking up the binding to DataBindingUtil.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that WebViewFragmentBinding binds, shared with the bindings built on it. */
public abstract class BaseWebViewBinding extends ViewDataBinding {
    public final ElmerioWebView webView;
    public final ElmerioIcons icons;
    public final View view;
    public final ElmerioTextView textView;

    protected BaseWebViewBinding(DataBindingComponent bindingComponent, View root, ElmerioWebView webView, ElmerioIcons icons, View view, ElmerioTextView textView) {
        super(bindingComponent, root, 0);
        this.webView = webView;
        this.icons = icons;
        this.view = view;
        this.textView = textView;
    }

    public static BaseWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; the result is cast to
        // this type.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_date_webview, root, attachToRoot);
    }

    public static BaseWebViewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_date_webview, null, false);
    }

    /**
     * The cast throws ClassCastException if the binding found for the view is of another type.
     */
    public static BaseWebViewBinding bind(View view) {
        return (BaseWebViewBinding) DataBindingUtil.bind(view);
    }
}
