/*
 * Binds the input row of section_item_input_field: an edit field and a title text, both passed to
 * EditTextFieldBaseBinding and also kept as final fields here. The binding has no variables. Its
 * state is a long flag that invalidateAll sets to 1 before requesting a rebind, and that
 * executeBindings resets to 0. hasPendingBindings is true only while the flag is non-zero.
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
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The bound views of section_item_input_field (a text option's field and title, EditTextFieldBaseBinding's
 * editText and titleText); the layout tags them binding_N by slot, so no view needs an id here.
 */
public class SectionItemInputFieldBinding extends EditTextFieldBaseBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Default 0, so a newly built binding has no pending work.
     */
    public long dirtyFlags;
    public final ElmerioEditText inputField;
    public final ElmerioTextView mDirtyFlags;

    public SectionItemInputFieldBinding(View root, ElmerioEditText inputField, ElmerioTextView mDirtyFlags, DataBindingComponent bindingComponent) {
        // The root view comes first and the binding component last here, matching
        // EditTextFieldBaseBinding's constructor rather than the usual component-first order.
        super(root, inputField, mDirtyFlags, bindingComponent);
        this.inputField = inputField;
        this.mDirtyFlags = mDirtyFlags;
    }

    public static SectionItemInputFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates section_item_input_field and returns it typed as this class.
        return DataBindingUtil.inflate(inflater, R.layout.section_item_input_field, root, attachToRoot);
    }

    public static SectionItemInputFieldBinding inflate(LayoutInflater inflater) {
        // Returned without a parent, so the caller must attach it before its layout params take
        // effect.
        return DataBindingUtil.inflate(inflater, R.layout.section_item_input_field, null, false);
    }

    public static SectionItemInputFieldBinding bind(View view) {
        return (SectionItemInputFieldBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Locked like the other two flag methods, so reads and writes of the 64-bit flag are
            // never torn.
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
        // Queues a rebind through the base class after the flag is set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
