/*
 * Builds the QR code screen's binding by finding each view under root with findViewById and
 * passing them to the QrCodeFragmentBinding constructor, rather than reading a mapped slot array.
 * It carries no variables: invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

/** The bound views of fragment_qr_code, as the mapper builds them. */
public class FragmentQrCodeBinding extends QrCodeFragmentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The constructor's invalidateAll replaces -1 with 1; any nonzero value makes
     * hasPendingBindings true.
     */
    public long mDirtyFlags = -1L;

    public FragmentQrCodeBinding(View root) {
        // findViewById returns null for an id absent from the inflated tree, and that null goes to
        // the parent constructor unchanged.
        super((DataBindingComponent) null, root, root.findViewById(R.id.qrCodeRefreshLayout), root.findViewById(R.id.qrCodeTitleView),
                root.findViewById(R.id.qrCodeCloseButton), root.findViewById(R.id.qrCodeFlashButton), root.findViewById(R.id.qrCodeScanContainer),
                root.findViewById(R.id.qrCodeScannerView), root.findViewById(R.id.qrCodeFocusHint));
        // Stores this binding on root, so DataBindingUtil.bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentQrCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code, root, attachToRoot);
    }

    public static FragmentQrCodeBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code, null, false);
    }

    public static FragmentQrCodeBinding bind(View view) {
        return (FragmentQrCodeBinding) DataBindingUtil.bind(view);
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
