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

/** The bound views of sheet_fragment_force_update_mobile, as the mapper builds them. */
public class SheetFragmentForceUpdateMobileBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final ElmerioButtonView button3;
    public final PhoneNumberView phone2;
    public final PinView pin4;
    public final ElmerioTextView text1;

    public SheetFragmentForceUpdateMobileBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView button3, PhoneNumberView phone2, PinView pin4, ElmerioTextView text1) {
        super(bindingComponent, root, 0);
        this.button3 = button3;
        this.phone2 = phone2;
        this.pin4 = pin4;
        this.text1 = text1;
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
