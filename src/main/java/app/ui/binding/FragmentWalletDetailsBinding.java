/*
 * Builds the wallet details binding from an inflated fragment_wallet_details root. The constructor
 * looks up nine views by id, from the wallet container and icon through the transaction id,
 * amount, order number and dates, and passes them to WalletDetailsBinding in its parameter order.
 * Nothing is bound; executeBindings only clears the dirty flag that invalidateAll sets.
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

/** The bound views of fragment_wallet_details, as the mapper builds them. */
public class FragmentWalletDetailsBinding extends WalletDetailsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public FragmentWalletDetailsBinding(View root) {
        // The ids must stay in the order of WalletDetailsBinding's parameters. If two ids of the
        // same view type were swapped, the code would still compile but hand over the wrong views,
        // and an id missing from the layout passes null.
        super((DataBindingComponent) null, root, root.findViewById(R.id.llWallet), root.findViewById(R.id.ivIcon), root.findViewById(R.id.tvTransactionId), root.findViewById(R.id.tvOrderAmount), root.findViewById(R.id.orderNumber), root.findViewById(R.id.orderNumberValue), root.findViewById(R.id.tvOperationDate), root.findViewById(R.id.transactionEndDate), root.findViewById(R.id.transactionEndDateValue));
        setRootTag(root);
        // hasPendingBindings stays true until the requested executeBindings clears the flag.
        invalidateAll();
    }

    public static FragmentWalletDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_details, root, attachToRoot);
    }

    public static FragmentWalletDetailsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_details, null, false);
    }

    public static FragmentWalletDetailsBinding bind(View view) {
        return (FragmentWalletDetailsBinding) DataBindingUtil.bind(view);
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
