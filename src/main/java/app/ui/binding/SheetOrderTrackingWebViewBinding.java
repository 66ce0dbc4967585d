/*
 * Binds sheet_fragment_order_tracking_web_view, whose only bound view is a single web view,
 * directly on ViewDataBinding. The inflate overloads and bind delegate to DataBindingUtil. The
 * lifecycle methods share a pending flag guarded by the instance lock; the layout has no variables
 * or expressions.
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

/** The bound views of sheet_fragment_order_tracking_web_view, as the mapper builds them. */
public class SheetOrderTrackingWebViewBinding extends ViewDataBinding {
    /**
     * Named sViewsWithIds in this class, and created empty with nothing adding to it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1L, every bit set, counts as pending until the first pass.
     */
    public long dirtyFlags = -1L;
    public final ElmerioWebView webView;

    public SheetOrderTrackingWebViewBinding(DataBindingComponent bindingComponent, View root, ElmerioWebView webView) {
        // 0 local observable fields are registered, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.webView = webView;
    }

    public static SheetOrderTrackingWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id differs in form from the class name, so a search by class name will not
        // find this layout.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_order_tracking_web_view, root, attachToRoot);
    }

    public static SheetOrderTrackingWebViewBinding inflate(LayoutInflater inflater) {
        // The null parent returns a detached view with unresolved root layout params.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_order_tracking_web_view, null, false);
    }

    public static SheetOrderTrackingWebViewBinding bind(View view) {
        // The cast throws ClassCastException if the view is bound by another class.
        return (SheetOrderTrackingWebViewBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag, since nothing is bound.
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
            // The flag is set before requestRebind so hasPendingBindings is true while waiting.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change ever requests a rebind.
        return false;
    }
}
