/*
 * Builds the wallet screen binding from an inflated fragment_wallet root. The constructor looks up
 * six views by id and hands them to FragmentWalletBinding, which stores them as x, z, y, B, w and
 * C. No value is bound here, and the dirty flag is the only state.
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

/** The bound views of fragment_wallet, as the mapper builds them. */
public class FragmentWalletBindingImpl extends FragmentWalletBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public FragmentWalletBindingImpl(View root) {
        // The arguments are positional: walletRefresh becomes x, walletBalance z,
        // walletGiftCardButton y, walletTransactionsTitle B, walletTransactions w and
        // walletEmptyState C. Each lookup is cast to its parameter type, so a view of another
        // class under one of these ids throws ClassCastException here, and a missing id leaves
        // that field null.
        super((DataBindingComponent) null, root, root.findViewById(R.id.walletRefresh), root.findViewById(R.id.walletBalance), root.findViewById(R.id.walletGiftCardButton), root.findViewById(R.id.walletTransactionsTitle), root.findViewById(R.id.walletTransactions), root.findViewById(R.id.walletEmptyState));
        setRootTag(root);
        // Sets the flag to 1 and requests the first binding pass, which only clears it again.
        invalidateAll();
    }

    public static FragmentWalletBindingImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, root, attachToRoot);
    }

    public static FragmentWalletBindingImpl inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, null, false);
    }

    public static FragmentWalletBindingImpl bind(View view) {
        return (FragmentWalletBindingImpl) DataBindingUtil.bind(view);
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
