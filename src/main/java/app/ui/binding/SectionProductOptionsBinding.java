/*
 * Finds the options section's title, required and edit labels, separator and options list by id.
 * It passes them, with no binding component, to the ProductOptionsBinding constructor. The root is
 * then tagged and invalidateAll requests a first pass. That pass only clears mDirtyFlags, since
 * setVariable and onFieldChange accept nothing.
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

/** The bound views of section_product_options, as the mapper builds them. */
public class SectionProductOptionsBinding extends ProductOptionsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public SectionProductOptionsBinding(View root) {
        // Views are passed by position, so their order must match the base constructor; an id
        // absent from the layout passes null.
        super((DataBindingComponent) null, root, root.findViewById(R.id.tvOrderOptionsTitle), root.findViewById(R.id.tvRequiredOptions), root.findViewById(R.id.tvEditOptions), root.findViewById(R.id.separator), root.findViewById(R.id.rvProductOptions));
        // Lets DataBindingUtil.getBinding find this object from the root.
        setRootTag(root);
        // Runs after the field initializer, so the 1 it writes stays until the pass.
        invalidateAll();
    }

    public static SectionProductOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_product_options, root, attachToRoot);
    }

    public static SectionProductOptionsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_product_options, null, false);
    }

    public static SectionProductOptionsBinding bind(View view) {
        // Valid only for a root inflated from section_product_options.
        return (SectionProductOptionsBinding) DataBindingUtil.bind(view);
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
        // Called outside the lock, after the flag is already 1.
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
