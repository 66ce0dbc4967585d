/*
 * Binds sheet_fragment_payment by passing its three views to the parent binding, with only the ads
 * view also kept in this class. The inflate overloads and bind delegate creation to
 * DataBindingUtil. The lifecycle methods track a pending flag under the instance lock, since the
 * layout has no variables or expressions.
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
import com.elmerio.features.ralbeZaFragment.views.AppAdsView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/** The bound views of sheet_fragment_payment, as the mapper builds them. */
public class SheetPaymentBinding extends StoreHomeBinding {
    /**
     * Named viewsWithIds in this class, and created empty with nothing filling it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Every bit is set at construction, so the binding is pending until the first pass.
     */
    public long dirtyFlags = -1L;
    public final AppAdsView appAdsView;

    public SheetPaymentBinding(DataBindingComponent bindingComponent, View root, AppAdsView appAdsView, ElmerioSwipeToRefreshLayout refreshLayout, ElmerioWebView webView) {
        // All three views reach the parent in the order received, but refreshLayout and webView
        // are not stored here, so code holding this class reaches them only through the parent.
        super(bindingComponent, root, appAdsView, refreshLayout, webView);
        this.appAdsView = appAdsView;
    }

    public static SheetPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_payment, root, attachToRoot);
    }

    public static SheetPaymentBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the view comes back detached.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_payment, null, false);
    }

    public static SheetPaymentBinding bind(View view) {
        // The cast throws ClassCastException if the view's layout maps to another binding class.
        return (SheetPaymentBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so the pass only resets the flag.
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
            // Set before requestRebind, so hasPendingBindings reports true until the pass runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never trigger a rebind.
        return false;
    }
}
