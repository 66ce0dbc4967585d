/*
 * A binding with no views, variables or observed fields. It keeps only a dirty flag, which
 * invalidateAll raises and executeBindings clears.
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

/** A binding the mapper names (an included layout's binding). */
public class BankOfferCardBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    /**
     * Field initializers run after super, so mDirtyFlags is -1 when the body starts. setRootTag
     * links the binding to root, then invalidateAll sets the flag to 1 and requests the first
     * rebind.
     */
    public BankOfferCardBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        setRootTag(root);
        invalidateAll();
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
