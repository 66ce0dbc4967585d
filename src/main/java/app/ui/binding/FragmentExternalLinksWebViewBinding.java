/*
 * Wraps the external-link web view without DataBindingUtil: inflate uses the plain LayoutInflater
 * and treats the inflated root itself as the web view, so the layout's root must be an
 * ElmerioWebView. The binding lifecycle methods do nothing, report nothing pending and accept no
 * variables.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.ElmerioWebView;

/** The view of fragment_external_links_web_view: the web view an external link opens in (its root). */
public class FragmentExternalLinksWebViewBinding extends ViewDataBinding {
    public final ElmerioWebView webView;

    public FragmentExternalLinksWebViewBinding(DataBindingComponent bindingComponent, View root, ElmerioWebView webView) {
        super(bindingComponent, root, 0);
        this.webView = webView;
    }

    public static FragmentExternalLinksWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated with attach false so that the call returns the layout's root; with true,
        // LayoutInflater would return the parent instead.
        View view = inflater.inflate(R.layout.fragment_external_links_web_view, root, false);
        if (attachToRoot) {
            // With attachToRoot true, root must be non-null, or addView throws
            // NullPointerException.
            root.addView(view);
        }
        // The cast throws ClassCastException when the layout's root is not an ElmerioWebView; the
        // binding component is null.
        return new FragmentExternalLinksWebViewBinding(null, view, (ElmerioWebView) view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so no rebind is ever owed.
        return false;
    }

    /**
     * Empty, so no rebind is ever requested.
     */
    @Override
    public void invalidateAll() {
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
