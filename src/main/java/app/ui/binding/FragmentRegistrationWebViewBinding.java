/*
 * Holds the registration screen's single web view in a final field set by the public constructor.
 * inflate and bind reach fragment_registration_web_view through DataBindingUtil. There are no
 * variables or observed fields, so the dirty-flag methods only track whether a rebind is pending.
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

/** The bound views of fragment_registration_web_view, as the mapper builds them. */
public class FragmentRegistrationWebViewBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Field initializers run after the base constructor and this constructor never calls
     * invalidateAll, so construction ends at -1 and hasPendingBindings is true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ElmerioWebView webView;

    public FragmentRegistrationWebViewBinding(DataBindingComponent bindingComponent, View root, ElmerioWebView webView) {
        // Passing 0 observable fields means the base registers no change listeners.
        super(bindingComponent, root, 0);
        this.webView = webView;
    }

    public static FragmentRegistrationWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_registration_web_view, root, attachToRoot);
    }

    public static FragmentRegistrationWebViewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_registration_web_view, null, false);
    }

    /**
     * The cast assumes view is the root of fragment_registration_web_view.
     */
    public static FragmentRegistrationWebViewBinding bind(View view) {
        return (FragmentRegistrationWebViewBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
