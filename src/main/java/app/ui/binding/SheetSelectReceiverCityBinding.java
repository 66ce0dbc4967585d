/*
 * Binds the receiver city selection sheet. It finds five views by id and hands them to the parent
 * in the order listed, then tags the root and marks the binding dirty. No data is bound:
 * invalidateAll sets the flag and requests a rebind, and executeBindings only clears it.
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

/** The bound views of sheet_fragment_select_receiver_city, as the mapper builds them; the views are found by their ids. */
public class SheetSelectReceiverCityBinding extends SelectReceiverSheetBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public SheetSelectReceiverCityBinding(View root) {
        // The five ids must stay in the parent's parameter order. Each lookup returns null if the
        // layout lacks that id, and a view of a type the parent does not accept throws
        // ClassCastException.
        super((DataBindingComponent) null, root,
                root.findViewById(R.id.receiverCityConfirmButton), root.findViewById(R.id.sheet_fragment_date_webview_2),
                root.findViewById(R.id.save_button_5), root.findViewById(R.id.sheet_fragment_date_webview_3),
                root.findViewById(R.id.text_view5_3));
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings is true until the first rebind.
        invalidateAll();
    }

    public static SheetSelectReceiverCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_select_receiver_city, root, attachToRoot);
    }

    public static SheetSelectReceiverCityBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_select_receiver_city, null, false);
    }

    public static SheetSelectReceiverCityBinding bind(View view) {
        return (SheetSelectReceiverCityBinding) DataBindingUtil.bind(view);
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
        // Returning false tells the caller that this variable id is not one this binding uses.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
