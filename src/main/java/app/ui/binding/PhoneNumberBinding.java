/*
 * Binds the phone number input view from views the caller passes in: placeholder, number field,
 * arrow, country flag, country name and input container. It declares no variables and observes
 * nothing, so its data-binding cycle only handles one dirty flag. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * Both inflate overloads and bind go through DataBindingUtil.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of view_phone_number; the layout tags them binding_N by slot, so no view needs an id here. */
public class PhoneNumberBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending. The methods here read and write it only under the
     * instance lock.
     */
    public long dirtyFlags;
    public final ElmerioTextView includedPlaceholder;
    public final ElmerioEditText tvPhoneNumberInput;
    public final ElmerioIcons ivArrow;
    public final ShapeableImageView ivPhoneFlag;
    public final ElmerioTextView tvPhoneCountry;
    public final ConstraintLayout inputLayout;

    public PhoneNumberBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView includedPlaceholder, ElmerioEditText tvPhoneNumberInput, ElmerioIcons ivArrow, ShapeableImageView ivPhoneFlag, ElmerioTextView tvPhoneCountry, ConstraintLayout inputLayout) {
        // Zero observable local fields, which matches onFieldChange never reacting to anything.
        super(bindingComponent, root, 0);
        this.includedPlaceholder = includedPlaceholder;
        this.tvPhoneNumberInput = tvPhoneNumberInput;
        this.ivArrow = ivArrow;
        this.ivPhoneFlag = ivPhoneFlag;
        this.tvPhoneCountry = tvPhoneCountry;
        this.inputLayout = inputLayout;
    }

    public static PhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_phone_number, root, attachToRoot);
    }

    public static PhoneNumberBinding inflate(LayoutInflater inflater) {
        // A null parent with no attaching, so the caller adds the returned root to its own
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.view_phone_number, null, false);
    }

    public static PhoneNumberBinding bind(View view) {
        return (PhoneNumberBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        // Locks on this, the same monitor hasPendingBindings and invalidateAll use, so the flag is
        // seen consistently across threads.
        synchronized (this) {
            // There are no expressions to evaluate, so binding only resets the pending flag.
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
        // The flag is marked first and the rebind scheduled after. The scheduled pass runs
        // executeBindings, which sets the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
