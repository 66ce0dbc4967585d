package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.chaos.view.PinView;
import com.elmerio.R;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_force_update_mobile; the layout tags them binding_N by slot, so no view needs an id here. */
public class SheetFragmentForceUpdateMobileBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags;
    public final ElmerioButtonView confirmButton;
    public final PhoneNumberView phoneNumberView;
    public final PinView pin4;
    public final ElmerioTextView titleText;

    public SheetFragmentForceUpdateMobileBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView confirmButton, PhoneNumberView phoneNumberView, PinView pin4, ElmerioTextView titleText) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.phoneNumberView = phoneNumberView;
        this.pin4 = pin4;
        this.titleText = titleText;
    }

    public static SheetFragmentForceUpdateMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_force_update_mobile, root, attachToRoot);
    }

    public static SheetFragmentForceUpdateMobileBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_force_update_mobile, null, false);
    }

    public static SheetFragmentForceUpdateMobileBinding bind(View view) {
        return (SheetFragmentForceUpdateMobileBinding) DataBindingUtil.bind(view);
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
