/*
 * Holds typed references to the linear container and two auto-sizing texts of the
 * conditional-offer percentage cell, created by inflating that layout or by binding an inflated
 * view. No data flows through this class: every setVariable call is refused. A rebind scheduled by
 * invalidateAll only resets the dirty mark in executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;

/** The bound views of cell_conditional_offer_percentage; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellConditionalOfferPercentageBinding extends ItemDiscountProgressBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Zero until invalidateAll sets it to 1, and back to zero once executeBindings runs. Every
     * read and write holds this object's lock, so hasPendingBindings sees the latest value from
     * any thread.
     */
    public long dirtyFlags;
    public final LinearLayout layout;
    public final ElmerioAutoTextSizeView view1;
    public final ElmerioAutoTextSizeView view2;

    public CellConditionalOfferPercentageBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout, ElmerioAutoTextSizeView view1, ElmerioAutoTextSizeView view2) {
        super(bindingComponent, root, layout, view1, view2);
        this.layout = layout;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * With attachToRoot false, a non-null root only supplies layout parameters; with true, the
     * inflated view is added to root.
     */
    public static CellConditionalOfferPercentageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_conditional_offer_percentage, root, attachToRoot);
    }

    public static CellConditionalOfferPercentageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_conditional_offer_percentage, null, false);
    }

    public static CellConditionalOfferPercentageBinding bind(View view) {
        return (CellConditionalOfferPercentageBinding) DataBindingUtil.bind(view);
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
        // Returning false tells the data-binding runtime that this binding has no variable with
        // the given id, so the value is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
