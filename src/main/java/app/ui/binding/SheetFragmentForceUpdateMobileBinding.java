/*
 * Passes the views of sheet_fragment_force_update_mobile to the parent binding, in the order
 * received, and adds only the pending-state flag and the lifecycle hooks. This class has no
 * inflate or bind helpers and keeps no view fields of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chaos.view.PinView;
import com.elmerio.R;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding the mapper builds for sheet_fragment_force_update_mobile. */
public class SheetFragmentForceUpdateMobileBinding extends ForceUpdateMobileNumberBinding {
    /**
     * Left empty by this class.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * All bits are set until the first executeBindings clears them.
     */
    public long dirtyFlags = -1L;

    public SheetFragmentForceUpdateMobileBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView buttonNext, PhoneNumberView phoneInput, PinView pinView, ElmerioTextView titleText) {
        super(bindingComponent, root, buttonNext, phoneInput, pinView, titleText);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since there are no expressions.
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
            // From here hasPendingBindings returns true until the requested pass runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never ask for a rebind.
        return false;
    }
}
