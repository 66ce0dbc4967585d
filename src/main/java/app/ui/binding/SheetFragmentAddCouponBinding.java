/*
 * Ties the add-coupon sheet's layout to its action button, code input and message text, which the
 * constructor finds by id on the root and hands to AbstractCodeFormBinding. No variable is bound,
 * so the only state is a dirty flag: the constructor sets it, executeBindings clears it and
 * hasPendingBindings reports it.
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

/** The bound views of sheet_fragment_add_cuopon, as the mapper builds them. */
public class SheetFragmentAddCouponBinding extends AbstractCodeFormBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll replaces this start value
     * with 1.
     */
    public long mDirtyFlags = -1L;

    public SheetFragmentAddCouponBinding(View root) {
        // Each lookup runs on the root, and an id the layout lacks gives null for that view.
        super((DataBindingComponent) null, root, root.findViewById(R.id.actionButton), root.findViewById(R.id.codeInput), root.findViewById(R.id.messageText));
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public static SheetFragmentAddCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_add_cuopon, root, attachToRoot);
    }

    public static SheetFragmentAddCouponBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_add_cuopon, null, false);
    }

    public static SheetFragmentAddCouponBinding bind(View view) {
        return (SheetFragmentAddCouponBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag under the lock and writes nothing, since there is no variable to
            // push into the views.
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
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
