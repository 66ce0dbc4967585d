/*
 * Wraps the invoice layout, whose root is a single web view, in a data binding that has no
 * variables. The static inflate and bind methods go through DataBindingUtil, which picks the
 * concrete binding registered for the layout. The instance methods only track one dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.ElmerioWebView;

/** The bound views of fragment_order_invoice_web_view, as the mapper builds them. */
public class OrderInvoiceWebViewBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so that every bit is set, and hasPendingBindings reports true until the first
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;
    public final ElmerioWebView rootLayout;

    public OrderInvoiceWebViewBinding(DataBindingComponent bindingComponent, View root, ElmerioWebView rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    /** The page's web view (the layout's root). */
    public ElmerioWebView getWebView() {
        return rootLayout;
    }

    public static OrderInvoiceWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_order_invoice_web_view, root, attachToRoot);
    }

    public static OrderInvoiceWebViewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_order_invoice_web_view, null, false);
    }

    public static OrderInvoiceWebViewBinding bind(View view) {
        // The cast throws ClassCastException if the mapper returns a different binding type for
        // this view.
        return (OrderInvoiceWebViewBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
