/*
 * Binds the gender selection sheet. The constructor finds the container and the male and female
 * radio views by id, hands them to the parent, tags the root and marks the binding dirty. No data
 * is bound: executeBindings only clears the flag that invalidateAll sets.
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

/** The bound views of sheet_fragment_select_gender, as the mapper builds them. */
public class SheetSelectGenderBinding extends SelectGenderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Set to 1 by the constructor's invalidateAll and back to 0 by each executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SheetSelectGenderBinding(View root) {
        // Each lookup returns null when the layout has no view with that id. The found view's type
        // must fit the parent's parameter, or the assignment throws ClassCastException.
        super((DataBindingComponent) null, root, root.findViewById(R.id.container), root.findViewById(R.id.maleRadio), root.findViewById(R.id.femaleRadio));
        setRootTag(root);
        invalidateAll();
    }

    public static SheetSelectGenderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_select_gender, root, attachToRoot);
    }

    public static SheetSelectGenderBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_select_gender, null, false);
    }

    public static SheetSelectGenderBinding bind(View view) {
        return (SheetSelectGenderBinding) DataBindingUtil.bind(view);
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
        // No variables are declared, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
