/*
 * Finds the quick order section's separator, order-now layout, its text and the success icon by
 * id. It passes them, with no binding component, to the QuickOrderBinding constructor. The
 * constructor then tags the root and calls invalidateAll, leaving a pass pending that only clears
 * mDirtyFlags. No variables or observed fields are bound.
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

/** The binding the mapper builds for section_quick_order; its views are found by id. */
public class SectionQuickOrderBinding extends QuickOrderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public SectionQuickOrderBinding(View root) {
        // The argument order must follow the base constructor's parameters; an id absent from the
        // layout passes null.
        super((DataBindingComponent) null, root, root.findViewById(R.id.separatorQuickOrder), root.findViewById(R.id.layoutOrderNow),
                root.findViewById(R.id.tvOrderNow), root.findViewById(R.id.ivSuccess));
        // Lets the binding be recovered from the root view.
        setRootTag(root);
        // Runs after the field initializer, so the flag it writes is kept.
        invalidateAll();
    }

    public static SectionQuickOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_quick_order, root, attachToRoot);
    }

    public static SectionQuickOrderBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_quick_order, null, false);
    }

    public static SectionQuickOrderBinding bind(View view) {
        // Valid only for a root inflated from section_quick_order.
        return (SectionQuickOrderBinding) DataBindingUtil.bind(view);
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
