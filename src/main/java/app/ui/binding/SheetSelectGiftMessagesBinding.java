/*
 * Binds the gift-message selection sheet. Its title, group, close and confirm views are found by
 * id and passed to the parent, the root is tagged with this binding, and invalidateAll marks it
 * dirty and asks for a rebind. executeBindings writes nothing to the views; it only returns the
 * flag to 0.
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

/** The bound views of sheet_fragment_select_gift_messages, as the mapper builds them; the views are found by their ids. */
public class SheetSelectGiftMessagesBinding extends SelectGiftMessagesBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public SheetSelectGiftMessagesBinding(View root) {
        // The four ids must appear in the parent's parameter order. A missing id passes null to
        // the parent.
        super((DataBindingComponent) null, root,
                root.findViewById(R.id.giftMessagesTitle), root.findViewById(R.id.giftMessagesGroup),
                root.findViewById(R.id.giftMessagesClose), root.findViewById(R.id.giftMessagesConfirm));
        // Tagging the root lets the static bind method return this binding from the same view.
        setRootTag(root);
        invalidateAll();
    }

    public static SheetSelectGiftMessagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_select_gift_messages, root, attachToRoot);
    }

    public static SheetSelectGiftMessagesBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_select_gift_messages, null, false);
    }

    public static SheetSelectGiftMessagesBinding bind(View view) {
        return (SheetSelectGiftMessagesBinding) DataBindingUtil.bind(view);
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
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
