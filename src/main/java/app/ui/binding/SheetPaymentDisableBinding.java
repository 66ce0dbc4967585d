/*
 * Holds the views of the payment-disable sheet through its parent and keeps a one-word dirty
 * state, with no variables or observed fields. invalidateAll sets the state to 1 and asks the
 * library for a rebind. executeBindings clears it to 0 without touching any view, and
 * hasPendingBindings reports whether it is nonzero.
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
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding the mapper builds for sheet_fragment_payment_disable. */
public class SheetPaymentDisableBinding extends PaymentDisableBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true from construction until the first
     * executeBindings, because this constructor does not call invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SheetPaymentDisableBinding(View root, ConstraintLayout rootLayout, ElmerioIcons icon1, ElmerioTextView textView, DataBindingComponent bindingComponent) {
        super(root, rootLayout, icon1, textView, bindingComponent);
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
