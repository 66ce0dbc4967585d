/*
 * Binds a single radio option row. The constructor finds the icon, container and radio button
 * under the root by id, hands them to AbstractRadioOptionBinding, tags the root and calls
 * invalidateAll. The scheduled pass only clears mDirtyFlags, and no variable or observed field
 * feeds it, so this class writes nothing to the three views.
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

/** The bound views of cell_product_option_radio, as the mapper builds them: the radio option row (icon, container, radio button). */
public class CellProductOptionRadioBinding extends AbstractRadioOptionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 lasts only until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public CellProductOptionRadioBinding(View root) {
        // findViewById searches the whole tree under root, and an id missing from
        // cell_product_option_radio puts null into that slot.
        super((DataBindingComponent) null, root, root.findViewById(R.id.radioOptionIcon),
                root.findViewById(R.id.radioOptionContainer), root.findViewById(R.id.radioOptionButton));
        // Lets DataBindingUtil.bind on this root return this binding rather than building a new
        // one.
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until the scheduled pass.
        invalidateAll();
    }

    public static CellProductOptionRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_option_radio, root, attachToRoot);
    }

    public static CellProductOptionRadioBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_option_radio, null, false);
    }

    public static CellProductOptionRadioBinding bind(View view) {
        // Throws ClassCastException when the view's binding is of another class.
        return (CellProductOptionRadioBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass consists of this reset alone.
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
        // No variable ids are recognized; every call returns false and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
