/*
 * Binds sheet_fragment_installments directly on ViewDataBinding rather than on a shared parent,
 * keeping its three views in its own fields. The inflate overloads and bind delegate to
 * DataBindingUtil. The lifecycle methods share one flag, guarded by the instance lock, that marks
 * whether a binding pass is pending; there are no variables or expressions for that pass to apply.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioIcons;

/** The bound views of sheet_fragment_installments, as the mapper builds them. */
public class SheetFragmentInstallmentsBinding extends ViewDataBinding {
    /**
     * Created empty, and no code here adds entries.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * -1L, every bit set, counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ElmerioIcons icon3;
    public final ConstraintLayout rootLayout;
    public final ElmerioWebView webView4;

    public SheetFragmentInstallmentsBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons icon3, ConstraintLayout rootLayout, ElmerioWebView webView4) {
        // The 0 tells ViewDataBinding that no local observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.icon3 = icon3;
        this.rootLayout = rootLayout;
        this.webView4 = webView4;
    }

    public static SheetFragmentInstallmentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_installments, root, attachToRoot);
    }

    public static SheetFragmentInstallmentsBinding inflate(LayoutInflater inflater) {
        // The null parent leaves the view detached and its root layout params unresolved.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_installments, null, false);
    }

    public static SheetFragmentInstallmentsBinding bind(View view) {
        // The cast throws ClassCastException if the view is bound by another binding class.
        return (SheetFragmentInstallmentsBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because there are no expressions.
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
            // The flag is set before requestRebind so hasPendingBindings reports true while the
            // rebind waits.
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
        // With no tracked fields, no change ever requests a rebind.
        return false;
    }
}
