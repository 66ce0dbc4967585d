package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_logout_confirmation; the layout tags them binding_N by slot, so no view needs an id here. */
public class SheetFragmentLogoutConfirmationBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags;
    public final ElmerioTextView confirmText;
    public final ElmerioTextView cancelText;
    public final ElmerioTextView messageText;
    public final ElmerioTextView titleText;

    public SheetFragmentLogoutConfirmationBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView confirmText, ElmerioTextView cancelText, ElmerioTextView messageText, ElmerioTextView titleText) {
        super(bindingComponent, root, 0);
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public static SheetFragmentLogoutConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_logout_confirmation, root, attachToRoot);
    }

    public static SheetFragmentLogoutConfirmationBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_logout_confirmation, null, false);
    }

    public static SheetFragmentLogoutConfirmationBinding bind(View view) {
        return (SheetFragmentLogoutConfirmationBinding) DataBindingUtil.bind(view);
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
