/*
 * Binds the product row of section_info_product_option. A ConstraintLayout, a QuantityItemView and
 * a title text go up to AbstractQuantityBinding. The layout and title are also kept here as final
 * fields. A single long flag tracks pending work: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings returns true only between the
 * two.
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
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The bound views of section_info_product_option (the options list's product row: its content, quantity and
 * total), under AbstractQuantityBinding's names; the layout tags them binding_N by slot, so no view needs an id here.
 */
public class SectionInfoProductOptionBinding extends AbstractQuantityBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    /**
     * The same ConstraintLayout that the constructor hands to AbstractQuantityBinding.
     */
    public final ConstraintLayout mDirtyFlags;
    public final ElmerioTextView titleText;

    public SectionInfoProductOptionBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout mDirtyFlags, QuantityItemView quantityView, ElmerioTextView titleText) {
        // quantityView goes only to the base class. This class stores no field of its own for it.
        super(bindingComponent, root, mDirtyFlags, quantityView, titleText);
        this.mDirtyFlags = mDirtyFlags;
        this.titleText = titleText;
    }

    public static SectionInfoProductOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns null-free only as far as DataBindingUtil does; the result is typed to this class
        // because section_info_product_option maps to it.
        return DataBindingUtil.inflate(inflater, R.layout.section_info_product_option, root, attachToRoot);
    }

    public static SectionInfoProductOptionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_info_product_option, null, false);
    }

    public static SectionInfoProductOptionBinding bind(View view) {
        // The cast throws ClassCastException when the view was bound from a layout other than
        // section_info_product_option.
        return (SectionInfoProductOptionBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        // Synchronized with the other flag methods because a 64-bit field written without a lock
        // may be seen torn by another thread.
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
            // Any non-zero value counts as pending; 1 is the value this class uses for "rebind
            // everything".
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so callers always get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
