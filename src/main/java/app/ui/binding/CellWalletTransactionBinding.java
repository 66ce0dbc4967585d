/*
 * Binds the cell_wallet_transaction layout to the views of WalletTransactionBinding (icon, id,
 * amount, date and separator), found by id under the root rather than through binding tags. The
 * constructor tags the root and calls invalidateAll, so a new instance has a rebind pending until
 * executeBindings clears the dirty flag. No data variables are bound. The inflate and bind helpers
 * go through the data binding library and cast to this type.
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

/** The bound views of cell_wallet_transaction, as the mapper builds them. */
public class CellWalletTransactionBinding extends WalletTransactionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero while bindings are pending. The constructor's invalidateAll overwrites the -1 with
     * 1.
     */
    public long mDirtyFlags = -1L;

    public CellWalletTransactionBinding(View root) {
        // Each findViewById gives null when the id is absent under root, and the parent then
        // receives null for that view. A view of a different type than the parameter expects
        // throws ClassCastException.
        super((DataBindingComponent) null, root, root.findViewById(R.id.iconView), root.findViewById(R.id.idView), root.findViewById(R.id.amountView), root.findViewById(R.id.dateView), root.findViewById(R.id.separator));
        // Lets DataBindingUtil.bind find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    public static CellWalletTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_wallet_transaction, root, attachToRoot);
    }

    public static CellWalletTransactionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_wallet_transaction, null, false);
    }

    public static CellWalletTransactionBinding bind(View view) {
        return (CellWalletTransactionBinding) DataBindingUtil.bind(view);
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
        // No variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
