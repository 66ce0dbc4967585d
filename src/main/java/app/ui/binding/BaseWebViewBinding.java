package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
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
}
